package app.camera;

/** Stand-in for the camera library's config option: a named key with the class of its value. */
public final class ConfigOption {
    public final String id;
    public final Class valueClass;

    public ConfigOption(String id, Class valueClass) {
        this.id = id;
        this.valueClass = valueClass;
    }
}
