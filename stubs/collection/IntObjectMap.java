package collection;

import java.util.Arrays;

/**
 * Stand-in for androidx.collection's IntObjectMap: int keys to values in a flat table whose
 * metadata bytes (8 per long) mark full slots with a value below 128, empty ones with 0x80, and end
 * with a 0xFF sentinel.
 */
public abstract class IntObjectMap {
    public int[] keys;
    public Object[] values;
    public long[] metadata;

    IntObjectMap(int capacity) {
        this.keys = new int[capacity];
        this.values = new Object[capacity];
        this.metadata = new long[(capacity + 15 + 7) / 8];
        Arrays.fill(this.metadata, 0x8080808080808080L);
        setByte(capacity, 0xFF);
    }

    final int byteAt(int slot) {
        return (int) (this.metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    final void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        this.metadata[slot >> 3] = (this.metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    final int find(int key) {
        for (int i = 0; i < this.keys.length; i++) {
            if (byteAt(i) < 128 && this.keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    /** The value under key, or null. */
    public final Object get(int key) {
        int i = find(key);
        return i < 0 ? null : this.values[i];
    }
}
