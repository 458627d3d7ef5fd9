package collection;

/**
 * Stand-in for the open-addressing object set: elements in slots, with one metadata byte per slot
 * (below 0x80 when the slot is full) packed eight to a long, plus a sentinel long.
 */
public final class MutableObjectSet {
    public Object[] elements = new Object[SetConstants.emptyCapacity];
    public long[] metadata = emptyMetadata(SetConstants.emptyCapacity);
    private int size;

    private static long[] emptyMetadata(int capacity) {
        long[] metadata = new long[(capacity + 7) / 8 + 1];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        return metadata;
    }

    public boolean add(Object element) {
        for (int i = 0; i < this.size; i++) {
            if (java.util.Objects.equals(this.elements[i], element)) {
                return false;
            }
        }
        if (this.size == this.elements.length) {
            int capacity = this.elements.length * 2;
            this.elements = java.util.Arrays.copyOf(this.elements, capacity);
            long[] grownMetadata = emptyMetadata(capacity);
            for (int i = 0; i < this.size; i++) {
                grownMetadata[i >> 3] &= ~(0xffL << ((i & 7) * 8));
            }
            this.metadata = grownMetadata;
        }
        this.elements[this.size] = element;
        this.metadata[this.size >> 3] &= ~(0xffL << ((this.size & 7) * 8));
        this.size++;
        return true;
    }

    public void put(Object element) {
        add(element);
    }

    public int getSize() {
        return this.size;
    }
}
