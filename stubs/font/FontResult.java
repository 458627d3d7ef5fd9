package font;

/** Stand-in for a font resolved at once: value is the Typeface. */
public final class FontResult {
    public final Object value;

    public FontResult(Object value) {
        this.value = value;
    }
}
