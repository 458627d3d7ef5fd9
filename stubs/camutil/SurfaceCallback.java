package camutil;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import callback.Consumer;

/** Stand-in for the surface-result listener that frees a surface and its texture once the camera is done with them (kind 0). */
public final class SurfaceCallback implements Consumer {
    public final int kind;
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceCallback(int kind, Surface surface, SurfaceTexture surfaceTexture) {
        this.kind = kind;
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void accept(Object result) {
        surface.release();
        surfaceTexture.release();
    }
}
