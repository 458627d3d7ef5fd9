package app.capture;

/** Stand-in for a holder of one provided value. */
public final class ProviderHolder {
    public final Object value;

    public ProviderHolder(Object value) {
        this.value = value;
    }
}
