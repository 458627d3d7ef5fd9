package interaction;

import app.runtime.Composer;
import surface.SurfaceDefaults;

/** Stand-in for the Compose remembered interaction source. */
public final class InteractionSources {
    private InteractionSources() {
    }

    /** An interaction source remembered at this call site. */
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        return (MutableInteractionSource) SurfaceDefaults.remember(composer, MutableInteractionSource::new);
    }
}
