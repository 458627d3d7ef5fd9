package impl;

/** Stand-in for the camera library's config option: an id, the type of its value and an optional token. */
public final class Option {
    public final String id;
    public final Class valueClass;
    public final Object token;

    public Option(String id, Class valueClass, Object token) {
        this.id = id;
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public boolean equals(Object other) {
        // The id alone decides equality. CameraX's Option also compares the value class and the
        // token.
        return other instanceof Option && id.equals(((Option) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + id + "}";
    }
}
