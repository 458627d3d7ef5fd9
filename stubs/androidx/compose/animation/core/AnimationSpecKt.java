package androidx.compose.animation.core;


/**
 * Stand-in for the Compose animation-spec factories; the stand-in's transitions change at once, so
 * a spec records nothing.
 */
public final class AnimationSpecKt {
    private AnimationSpecKt() {
    }

    /** A spring spec (damping ratio, stiffness, visibility threshold; mask marks defaults). */
    public static FiniteAnimationSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        // All arguments are ignored here; Compose's spring and tween build specs that keep them.
        return new FiniteAnimationSpec() {
        };
    }

    /** A tween spec of durationMillis with easing (mask marks defaults). */
    public static FiniteAnimationSpec tween(int durationMillis, Object easing, int mask) {
        return new FiniteAnimationSpec() {
        };
    }
}
