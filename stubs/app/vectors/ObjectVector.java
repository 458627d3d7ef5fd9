package app.vectors;

import java.util.Arrays;

/** Stand-in for the Compose runtime's growable vector: content holds size items, then nulls. */
public final class ObjectVector {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }
}
