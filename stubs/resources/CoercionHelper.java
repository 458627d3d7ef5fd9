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

    /** The string with resource id id, from the composing context. */
    public static String stringResource(int id, Composer composer) {
        return composer.context.getResources().getString(id);
    }
}
