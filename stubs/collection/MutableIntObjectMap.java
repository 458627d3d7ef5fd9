/*
 * Scans the slots in order instead of probing by hash as the library does, and grows only once
 * every slot is full.
 */
package collection;

/**
 * Stand-in for androidx.collection's MutableIntObjectMap: an IntObjectMap that can be written and
 * grows when full.
 */
public final class MutableIntObjectMap extends IntObjectMap {
    public MutableIntObjectMap() {
        super(7);
    }

    /** Puts value under key, replacing any earlier value. */
    public final void set(int key, Object value) {
        int i = find(key);
        if (i < 0) {
            for (int j = 0; j < this.keys.length && i < 0; j++) {
                if (byteAt(j) >= 128) {
                    i = j;
                }
            }
            if (i < 0) {
                int[] oldKeys = this.keys;
                Object[] oldValues = this.values;
                MutableIntObjectMap bigger = new MutableIntObjectMap(oldKeys.length * 2 + 1);
                for (int j = 0; j < oldKeys.length; j++) {
                    if (byteAt(j) < 128) {
                        bigger.set(oldKeys[j], oldValues[j]);
                    }
                }
                this.keys = bigger.keys;
                this.values = bigger.values;
                this.metadata = bigger.metadata;
                set(key, value);
                return;
            }
            this.keys[i] = key;
            setByte(i, key & 0x7F);
        }
        this.values[i] = value;
    }

    private MutableIntObjectMap(int capacity) {
        super(capacity);
    }
}
