package viewsupport;

import android.view.WindowInsets;

/** Stand-in for the insets compat implementation over platform WindowInsets. */
public final class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }
}
