package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import modifiers.ComposeModifier;

/**
 * Stand-in for the Compose fill-size modifier: the view takes the parent's full width.
 */
public final class FillElement implements ComposeModifier {
    @Override
    public void applyTo(View view) {
        // Full width only, with no fraction; Compose's fill modifiers take a fraction of the
        // available size.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(lp);
        }
    }
}
