package rounding;

/** Stand-in for Kotlin's float rounding. */
public final class FloatMath {
    private FloatMath() {
    }

    /** Rounds half up; NaN cannot be rounded and throws. */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
