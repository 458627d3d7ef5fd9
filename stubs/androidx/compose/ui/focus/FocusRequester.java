package androidx.compose.ui.focus;

import android.view.View;

/** Stand-in for the Compose focus requester: moves focus to the view it is attached to. */
public final class FocusRequester {
    public View view;

    public void requestFocus() {
        // An unattached requester does nothing here, whereas Compose throws.
        if (this.view != null) {
            this.view.requestFocus();
        }
    }
}
