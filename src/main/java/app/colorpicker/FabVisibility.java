/*
 * Holds a view and a hidden flag, and applies the flag only when update is called.
 */
package app.colorpicker;

import android.view.View;

/** Shows or hides a floating button; update() applies the hidden flag to the view. */
public final class FabVisibility {
    public final View view;
    public boolean hidden;

    public FabVisibility(View view) {
        this.view = view;
    }

    public final void update() {
        // GONE also removes the view from layout, rather than leaving blank space as INVISIBLE
        // would.
        this.view.setVisibility(this.hidden ? View.GONE : View.VISIBLE);
    }
}
