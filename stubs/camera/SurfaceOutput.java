package camera;

import android.view.Surface;
import core.SurfaceResult;

/**
 * Stand-in for a surface request's result: the surface and what became of it (0 used and now free,
 * 1 request cancelled, 3 another surface already provided, 4 will not provide); the result as the
 * TextureView implementation reads it.
 */
public final class SurfaceOutput extends SurfaceResult {
    public final Surface surface;

    public SurfaceOutput(int code, Surface surface) {
        super(code);
        this.surface = surface;
    }
}
