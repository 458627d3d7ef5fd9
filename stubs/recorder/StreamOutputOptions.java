package recorder;

import android.os.ParcelFileDescriptor;

import output.OutputTarget;

/** Stand-in for the recorder's file-descriptor output options. */
public final class StreamOutputOptions implements OutputTarget {
    public final ParcelFileDescriptor descriptor;

    public StreamOutputOptions(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
