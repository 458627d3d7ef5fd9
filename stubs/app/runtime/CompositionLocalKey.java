package app.runtime;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the Compose runtime's composition local: a key whose value is provided to the
 * content below it (kept in a state, so readers recompose when it changes), read with
 * Composer.consume.
 */
public class CompositionLocalKey extends CompositionLocal {

    public CompositionLocalKey(Function0 defaultFactory) {
        super(defaultFactory);
    }

    /** The value used when nothing is provided (subclasses may take it from the composer's host). */
    public Object defaultValue(Composer composer) {
        return this.cache.readValue();
    }

    @Override
    public ProvidedValue newRecord(Object value) {
        return new ProvidedValue(this, value, value == null, true, null);
    }

    public final ProvidedValue provides(Object value) {
        return newRecord(value);
    }
}
