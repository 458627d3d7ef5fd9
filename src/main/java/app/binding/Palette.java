/*
 * Pairs two packed colours so that themed components read them as one value.
 */
package app.binding;

/**
 * The shared theme's palette: content and accent colours (packed Compose colours).
 */
public final class Palette {
    public final long contentColor;
    public final long accentColor;

    public Palette(long contentColor, long accentColor) {
        this.contentColor = contentColor;
        this.accentColor = accentColor;
    }
}
