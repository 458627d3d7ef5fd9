package mathutil;

import app.runtime.Composer;

/** Stand-in for a bag of Kotlin and Compose helpers: rounding and an empty placeholder. */
public final class NumberRounding {
    private NumberRounding() {
    }

    /** Rounds half up; NaN cannot be rounded and throws (Kotlin's roundToInt). */
    public static int round(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** An empty placeholder: it emits nothing, so nothing is shown in its place. */
    public static void placeholder(int changed, Composer composer) {
    }
}
