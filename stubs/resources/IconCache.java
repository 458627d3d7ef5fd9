package resources;

import vector.ImageVector;

/**
 * Stand-in for the Compose resource helpers: the cached icon vectors built on first use.
 */
public final class IconCache {
    /** The rounded content-copy icon, built once by its first user. */
    public static ImageVector contentCopyIcon;

    private IconCache() {
    }
}
