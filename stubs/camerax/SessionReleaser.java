package camerax;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

/** Stand-in for the session's immediate surface: a deferrable surface that is ready at once. */
public final class SessionReleaser extends DeferrableSurface {
    public SessionReleaser(Surface surface) {
        super(surface);
    }
}
