package androidx.compose.ui.input.pointer;

import android.view.View;

/** Stand-in for the Compose pointer-input scope: the view whose touches a gesture detector reads. */
public final class PointerInputScope {
    public final View view;

    public PointerInputScope(View view) {
        this.view = view;
    }
}
