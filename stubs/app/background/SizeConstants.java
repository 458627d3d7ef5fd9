package app.background;

/** Stand-in for the large top app bar's heights in dp: collapsed and expanded. */
public final class SizeConstants {
    public static final float minValue = 64f;
    public static final float maxValue = 152f;

    private SizeConstants() {
    }
}
