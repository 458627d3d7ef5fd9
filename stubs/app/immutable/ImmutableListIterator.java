package app.immutable;

import java.util.Iterator;
import java.util.List;

/** Stand-in for the library's iterator over a list: walks the list's elements in order (kind 1). */
public final class ImmutableListIterator implements Iterator {
    private final Iterator source;

    public ImmutableListIterator(int kind, List list) {
        this.source = list.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public Object next() {
        return this.source.next();
    }
}
