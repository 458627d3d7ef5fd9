package app.binding;

/** Stand-in for the layout defaults: the default fraction value. */
public final class LayoutDefaults {
    public static final float defaultValue = 0.0F;

    private LayoutDefaults() {
    }
}
