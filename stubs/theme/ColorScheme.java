package theme;

/** Stand-in for Material's colour scheme: the ARGB colours a themed screen is drawn with. */
public class ColorScheme {
    public final int primary;
    public final int background;
    public final int onBackground;
    public final int onSurface;

    public ColorScheme(int primary, int background, int onBackground, int onSurface) {
        this.primary = primary;
        this.background = background;
        this.onBackground = onBackground;
        this.onSurface = onSurface;
    }
}
