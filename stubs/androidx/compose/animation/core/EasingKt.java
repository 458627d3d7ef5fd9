package androidx.compose.animation.core;

import app.animation.Easings;

/** Stand-in for the Compose easing constants. */
public final class EasingKt {
    /** The linear easing. */
    public static final Easings LinearEasing = new Easings(0.0F, 0.0F, 1.0F, 1.0F);

    private EasingKt() {
    }
}
