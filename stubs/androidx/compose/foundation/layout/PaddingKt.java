package androidx.compose.foundation.layout;

import modifiers.ComposeModifier;

/**
 * Stand-in for the Compose padding modifiers (values in dp; mask bits mark defaulted arguments).
 */
public final class PaddingKt {
    private PaddingKt() {
    }

    /** Horizontal and vertical padding; mask bit 0 defaults horizontal, bit 1 vertical, to 0. */
    public static ComposeModifier padding(ComposeModifier modifier, float horizontal, float vertical, int mask) {
        float hz = (mask & 1) != 0 ? 0f : horizontal;
        float vt = (mask & 2) != 0 ? 0f : vertical;
        return padding(modifier, hz, vt, hz, vt, 0);
    }

    /** Start, top, end, bottom padding; mask bits 0-3 default each to 0. */
    public static ComposeModifier padding(ComposeModifier modifier, float start, float top, float end, float bottom, int mask) {
        float s = (mask & 1) != 0 ? 0f : start;
        float t = (mask & 2) != 0 ? 0f : top;
        float e = (mask & 4) != 0 ? 0f : end;
        float b = (mask & 8) != 0 ? 0f : bottom;
        return modifier.then(view -> {
            float d = view.getResources().getDisplayMetrics().density;
            // Replaces the view's padding, so a second padding modifier overwrites the first,
            // while chained Compose paddings add up; 8 dp at density 2.5 is 20 px.
            view.setPaddingRelative(Math.round(s * d), Math.round(t * d), Math.round(e * d), Math.round(b * d));
        });
    }

    /** The same padding (dp) on all sides. */
    public static ComposeModifier padding(ComposeModifier modifier, float all) {
        return padding(modifier, all, all, all, all, 0);
    }
}
