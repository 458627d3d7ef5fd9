package textstyle;

import font.FontWeight;

/** Stand-in for a Compose span style's font part: family, weight, style and synthesis (null when unset). */
public final class TextRun {
    public final Object family;
    public final FontWeight weight;
    public final IntValue stretch;
    public final IntValue style;

    public TextRun(Object family, FontWeight weight, IntValue stretch, IntValue style) {
        this.family = family;
        this.weight = weight;
        this.stretch = stretch;
        this.style = style;
    }

    /** An int-valued font setting. */
    public static final class IntValue {
        public final int value;

        public IntValue(int value) {
            this.value = value;
        }
    }
}
