package vector;

/** Stand-in for Compose's vector defaults. */
public final class IconDefaults {
    /** Non-zero winding, the default path fill type. */
    public static final int defaultFillType = 0;

    private IconDefaults() {
    }
}
