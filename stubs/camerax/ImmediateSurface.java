package camerax;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

/** Stand-in for the session's immediate surface: a deferrable surface that is ready at once. */
public final class ImmediateSurface extends DeferrableSurface {
    public ImmediateSurface(Surface surface) {
        super(surface);
    }
}
