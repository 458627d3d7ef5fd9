package viewsupport;

import java.util.WeakHashMap;

/** Stand-in for the view compat helpers: per-view tags kept without holding the views. */
public final class ViewHelper {
    public static final WeakHashMap viewTags = new WeakHashMap();

    private ViewHelper() {
    }
}
