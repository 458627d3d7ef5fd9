package typography;

/**
 * Stand-in for TextStyle.copy: mask bit 0 keeps the style's colour, bit 1 its font size.
 */
public final class TextStyles {
    private TextStyles() {
    }

    public static TextStyle copy(TextStyle style, long color, long fontSize, Object fontWeight, Object fontStyle, long letterSpacing, long background, Object decoration,
            int mask) {
        // Unlike Compose's copy, other arguments are dropped.
        return new TextStyle((mask & 1) != 0 ? style.color : color, (mask & 2) != 0 ? style.fontSize : fontSize);
    }
}
