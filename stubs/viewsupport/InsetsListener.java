package viewsupport;

import android.view.View;

/** Stand-in for the compat window-insets listener of a view. */
public interface InsetsListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);
}
