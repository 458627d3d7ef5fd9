package app.runtime;

/**
 * Stand-in for the Compose runtime's provided value: a composition local with the value given to
 * it (made by CompositionLocalKey.provides).
 */
public final class ProvidedValue {
    public final CompositionLocal local;
    public final Object providedValue;
    public final boolean explicitNull;
    public final boolean dynamic;
    public final Object policy;

    public ProvidedValue(CompositionLocal local, Object providedValue, boolean explicitNull, boolean dynamic, Object policy) {
        this.local = local;
        this.providedValue = providedValue;
        this.explicitNull = explicitNull;
        this.dynamic = dynamic;
        this.policy = policy;
    }

    /** The value given to the local. */
    public final Object effectiveValue() {
        return this.providedValue;
    }
}
