package u0;


/**
 * Stand-in for the Compose animation-spec factories; the stand-in's transitions change at once, so
 * a spec only records its duration.
 */
public final class e_2 {
    private e_2() {
    }

    /** A spring spec (damping ratio, stiffness, visibility threshold; mask marks defaults). */
    public static K_2 k(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new K_2() {
        };
    }

    /** A tween spec of durationMillis with easing (mask marks defaults). */
    public static K_2 l(int durationMillis, Object easing, int mask) {
        return new K_2() {
        };
    }
}
