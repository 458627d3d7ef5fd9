package app.binding;

/**
 * Stand-in for the Material divider defaults (thickness in dp).
 */
public final class DividerDefaults {
    public static final float thickness = 1f;

    private DividerDefaults() {
    }
}
