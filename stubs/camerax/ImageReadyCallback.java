package camerax;

/** Stand-in for a surface request's transformation-info listener. */
public interface ImageReadyCallback {
    void onFrameUpdated(FrameTiming info);
}
