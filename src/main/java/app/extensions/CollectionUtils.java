package app.extensions;

import android.view.View;

/** View helpers of the shared library. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Hides view and takes it out of the layout (GONE). */
    public static void applyTo(View view) {
        view.setVisibility(View.GONE);
    }
}
