package collection;

import java.util.Arrays;

/**
 * Stand-in for androidx.collection's MutableObjectList: a growable array of objects.
 */
public final class MutableObjectList {
    public Object[] content = new Object[16];
    public int size;

    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of " + this.size);
        }
        return this.content[index];
    }

    public boolean add(Object element) {
        if (this.size == this.content.length) {
            this.content = Arrays.copyOf(this.content, this.size * 2);
        }
        this.content[this.size++] = element;
        return true;
    }

    /** Removes the first occurrence of element; true when it was present. */
    public boolean remove(Object element) {
        for (int i = 0; i < this.size; i++) {
            // Matches by identity, unlike androidx.collection, whose remove matches by equals.
            if (this.content[i] == element) {
                System.arraycopy(this.content, i + 1, this.content, i, this.size - i - 1);
                this.content[--this.size] = null;
                return true;
            }
        }
        return false;
    }

    public void clear() {
        Arrays.fill(this.content, 0, this.size, null);
        this.size = 0;
    }
}
