/*
 * Pairs an already open output stream with the URI to report; CameraController builds one for
 * another app's output URI or for a file opened by path.
 */
package app.targets;

import android.net.Uri;

import java.io.OutputStream;

import util.CaptureOutput;

/** Photo output to an open stream; savedUri is what the result reports. */
public final class StreamTarget extends CaptureOutput {
    public final OutputStream destination;
    public final Uri savedUri;

    public StreamTarget(OutputStream destination, Uri savedUri) {
        this.destination = destination;
        this.savedUri = savedUri;
    }
}
