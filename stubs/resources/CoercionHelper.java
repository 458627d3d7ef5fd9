package resources;

import app.runtime.Composer;
import vector.ImageVector;

/**
 * Stand-in for the Compose resource helpers: string resources read in composition, and the
 * cached icon vectors built on first use.
 */
public final class CoercionHelper {
    /** The rounded content-copy icon, built once by its first user. */
    public static ImageVector contentCopyIcon;

    private CoercionHelper() {
    }

    /** The string with resource id id, from the composing context; the caller recomposes when the configuration changes. */
    public static String stringResource(int id, Composer composer) {
        if (composer.getHost() != null) {
            composer.getHost().configuration.getValue();
        }
        return composer.context.getResources().getString(id);
    }
}
