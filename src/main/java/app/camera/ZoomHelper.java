package app.camera;

/** Zoom bookkeeping made alongside the pinch listener; it holds no state of its own. */
public final class ZoomHelper {
}
