package video;

import android.net.Uri;

/** Stand-in for a finished recording's results: where the file was written. */
public final class OutputResults {
    public final Uri outputUri;

    public OutputResults(Uri outputUri) {
        this.outputUri = outputUri;
    }
}
