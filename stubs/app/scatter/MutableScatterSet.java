package app.scatter;

import java.util.Arrays;

/**
 * Stand-in for androidx.collection's scatter set: elements in slots, one control byte per slot in
 * metadata (below 128 full, 0x80 empty, 0xFF the end sentinel); with no slot free, the capacity
 * (7 at first) grows to twice itself plus one.
 */
public final class MutableScatterSet {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    public Object[] elements;
    public long[] metadata;

    public MutableScatterSet() {
        allocate(7);
    }

    private void allocate(int capacity) {
        elements = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, EMPTY_GROUP);
        setControl(capacity, 0xFF);
    }

    private int control(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) * 8)) & 0xFF;
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) * 8;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    /** Adds the element unless it is there already; grows when full. */
    public void add(Object element) {
        int free = -1;
        for (int i = 0; i < elements.length; i++) {
            if (control(i) < 128 && element.equals(elements[i])) {
                return;
            }
            if (free < 0 && control(i) == 0x80) {
                free = i;
            }
        }
        if (free < 0) {
            Object[] old = elements;
            allocate(old.length * 2 + 1);
            for (Object o : old) {
                add(o);
            }
            add(element);
            return;
        }
        elements[free] = element;
        setControl(free, element.hashCode() & 0x7F);
    }

    public void clear() {
        allocate(elements.length);
    }
}
