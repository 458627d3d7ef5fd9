package l1;

import android.view.View;

/** Stand-in for the Compose focus requester: moves focus to the view it is attached to. */
public final class p_2 {
    public View view;

    public void requestFocus() {
        if (this.view != null) {
            this.view.requestFocus();
        }
    }
}
