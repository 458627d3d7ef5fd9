package recorder;

/** Stand-in for the recorder's video-source surface handler: answers surface requests for its recorder. */
public final class RecorderSurfaceHandler {
    public final OutputHolder recorder;

    public RecorderSurfaceHandler(OutputHolder recorder) {
        this.recorder = recorder;
    }
}
