package typography;

/**
 * Stand-in for the Compose TextStyle: the colour and size a text is shown with.
 */
public final class TextStyle {
    public final long color;
    public final long fontSize;

    public TextStyle(long color, long fontSize) {
        this.color = color;
        this.fontSize = fontSize;
    }
}
