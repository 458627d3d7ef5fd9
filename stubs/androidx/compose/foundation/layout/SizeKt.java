package androidx.compose.foundation.layout;

import modifiers.ComposeModifier;

/**
 * Stand-in for the Compose size modifiers: FillWholeMaxWidth = fill the maximum width.
 */
public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement();

    private SizeKt() {
    }

    /** modifier, then a fixed width and height of size dp. */
    public static ComposeModifier size(ComposeModifier modifier, float size) {
        return modifier.then(view -> {
            // A fixed size, where Compose's size yields to parent constraints; 10 dp at density 3
            // is 30 px.
            int px = Math.round(size * view.getResources().getDisplayMetrics().density);
            android.view.ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp == null) {
                view.setLayoutParams(new android.widget.LinearLayout.LayoutParams(px, px));
            } else {
                lp.width = px;
                lp.height = px;
                view.setLayoutParams(lp);
            }
        });
    }
}
