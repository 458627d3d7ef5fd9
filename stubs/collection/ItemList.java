package collection;

import java.util.Arrays;

/** Stand-in for the collection library's MutableObjectList: elements in an array, the first size used. */
public final class ItemList {
    public Object[] elements = new Object[16];
    public int size;

    public void add(Object element) {
        if (this.size == this.elements.length) {
            this.elements = Arrays.copyOf(this.elements, this.size * 2);
        }
        this.elements[this.size++] = element;
    }

    public Object removeAt(int index) {
        Object removed = this.elements[index];
        System.arraycopy(this.elements, index + 1, this.elements, index, this.size - index - 1);
        this.elements[--this.size] = null;
        return removed;
    }
}
