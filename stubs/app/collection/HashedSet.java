package app.collection;

import java.util.Arrays;

/**
 * Stand-in for androidx.collection's scatter set: an open-addressing hash set. Each slot has a
 * control byte in {@code metadata} (8 per long, lowest byte first): 0x80 empty, 0xFF the end
 * sentinel, below 0x80 an occupied slot (7 bits of its hash). Capacity is 2^n - 1.
 */
public final class HashedSet {
    private static final long EMPTY = 0x80L;
    private static final long SENTINEL = 0xFFL;
    public Object[] elements;
    public long[] metadata;
    private int size;

    public HashedSet() {
        init(7);
    }

    private void init(int capacity) {
        this.elements = new Object[capacity];
        // capacity bytes, one sentinel and 7 mirrored bytes, rounded up to whole longs
        this.metadata = new long[(capacity + 1 + 7 + 7) / 8];
        Arrays.fill(this.metadata, 0x8080808080808080L);
        setControl(capacity, SENTINEL);
        this.size = 0;
    }

    private long control(int slot) {
        return (this.metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    /**
     * Writes only the slot's own byte, while androidx's ScatterSet also copies the first control
     * bytes after the sentinel so that group reads can wrap.
     */
    private void setControl(int slot, long value) {
        int shift = (slot & 7) << 3;
        this.metadata[slot >> 3] = (this.metadata[slot >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    /** Adds element; false when it was already there. */
    public boolean add(Object element) {
        int capacity = this.elements.length;
        int hash = element == null ? 0 : element.hashCode() * 0xCC9E2D51;
        int slot = (hash >>> 7) % capacity;
        while (control(slot) != EMPTY) {
            if (java.util.Objects.equals(this.elements[slot], element)) {
                return false;
            }
            // Probes one slot at a time, while androidx's ScatterSet probes whole groups of 8
            // control bytes with a growing stride.
            slot = (slot + 1) % capacity;
        }
        if ((this.size + 1) * 8 > capacity * 7) {
            Object[] old = this.elements;
            long[] oldMetadata = this.metadata;
            init(capacity * 2 + 1);
            for (int i = 0; i < old.length; i++) {
                if (((oldMetadata[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                    add(old[i]);
                }
            }
            return add(element);
        }
        this.elements[slot] = element;
        setControl(slot, hash & 0x7F);
        this.size++;
        return true;
    }
}
