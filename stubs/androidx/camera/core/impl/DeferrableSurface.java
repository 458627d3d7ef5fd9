package androidx.camera.core.impl;

import android.view.Surface;

/** Stand-in for the camera library's deferrable surface: a surface handed to a session, released when done. */
public abstract class DeferrableSurface {
    public final Surface surface;
    private boolean released;

    protected DeferrableSurface(Surface surface) {
        this.surface = surface;
    }

    /** Releases the surface once; later calls do nothing. */
    public void release() {
        synchronized (this) {
            if (released) {
                return;
            }
            released = true;
        }
        // The stub releases the Surface itself on the first call. CameraX's DeferrableSurface has
        // no release() and ends through close() and use counts.
        surface.release();
    }

    /** Thrown when a surface is asked for after it was closed. */
    public static final class SurfaceClosedException extends Exception {
        public final DeferrableSurface deferrableSurface;

        public SurfaceClosedException(String message, DeferrableSurface surface) {
            super(message);
            this.deferrableSurface = surface;
        }
    }
}
