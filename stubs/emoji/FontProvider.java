package emoji;

/** Stand-in for the emoji library's font loader. */
public interface FontProvider {
    void load(FontRequestCallback callback);
}
