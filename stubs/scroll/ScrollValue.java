package scroll;

/** Stand-in for a mutable float state. */
public final class ScrollValue {
    private float value;

    public ScrollValue(float value) {
        this.value = value;
    }

    public float get() {
        return this.value;
    }

    public void set(float value) {
        this.value = value;
    }
}
