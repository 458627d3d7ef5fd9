package recorder;

/** Stand-in for the recorder's video-source surface handler: answers surface requests for its recorder. */
public final class RecorderSurfaceHandler {
    public final VideoRecorder recorder;

    public RecorderSurfaceHandler(VideoRecorder recorder) {
        this.recorder = recorder;
    }
}
