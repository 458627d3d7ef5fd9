package app.runtime;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the Compose runtime's lazy value holder: a composition local's default, computed
 * once on first read.
 */
public final class CacheStore implements LocalValueHolder {
    private Function0 producer;
    private Object value;

    public CacheStore(Function0 producer) {
        this.producer = producer;
    }

    @Override
    public Object readValue() {
        // The runtime's holder is built on a synchronized lazy, but here two threads reading at
        // once can both run producer.
        if (this.producer != null) {
            this.value = this.producer.invoke();
            this.producer = null;
        }
        return this.value;
    }
}
