package emoji;

/** Stand-in for the emoji library's config: the loader that fetches the emoji font. */
public final class FontConfig {
    public final FontProvider loader;

    public FontConfig(FontProvider loader) {
        this.loader = loader;
    }
}
