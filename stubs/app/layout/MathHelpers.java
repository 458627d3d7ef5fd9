package app.layout;

/** Stand-in for the layout math helpers. */
public final class MathHelpers {
    private MathHelpers() {
    }

    /** The value fraction of the way from start to stop. */
    public static float interpolate(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
