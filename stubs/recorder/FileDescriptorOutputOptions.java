package recorder;

import android.os.ParcelFileDescriptor;

import output.OutputTarget;

/** Stand-in for the recorder's file-descriptor output options. */
public final class FileDescriptorOutputOptions implements OutputTarget {
    public final ParcelFileDescriptor descriptor;

    public FileDescriptorOutputOptions(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
