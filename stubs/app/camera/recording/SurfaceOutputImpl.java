package app.camera.recording;

import concurrent.Completer;

/** Stand-in for the camera library's surface output: a processed stream's output, closed through its close future. */
public final class SurfaceOutputImpl {
    public Completer closeCompleter;
}
