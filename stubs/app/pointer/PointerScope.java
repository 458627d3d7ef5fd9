package app.pointer;

import android.view.View;

/** Stand-in for the Compose pointer-input scope: the view whose touches a gesture detector reads. */
public final class PointerScope {
    public final View view;

    public PointerScope(View view) {
        this.view = view;
    }
}
