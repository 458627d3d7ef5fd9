package camera;

import android.view.Surface;

/**
 * Stand-in for a surface request's result: the surface and what became of it (0 used and now free,
 * 1 request cancelled, 3 another surface already provided, 4 will not provide).
 */
public final class SurfaceOutput {
    public final int code;
    public final Surface surface;

    public SurfaceOutput(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
