package app.binding;

/** Stand-in for the Material content colour: a packed colour. */
public final class ContentColor {
    public final long value;

    public ContentColor(long value) {
        this.value = value;
    }
}
