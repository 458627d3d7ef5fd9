package node;

import java.util.ListIterator;

/** Stand-in for the state list's iterator: passes every call to the wrapped list iterator. */
public final class ListIteratorWrapper implements ListIterator<Object> {
    private final ListIterator<Object> inner;

    public ListIteratorWrapper(ListIterator<Object> inner) {
        this.inner = inner;
    }

    @Override
    public boolean hasNext() {
        // Calls pass straight through, without the concurrent-modification checks that Compose's
        // state-list iterator makes.
        return this.inner.hasNext();
    }

    @Override
    public Object next() {
        return this.inner.next();
    }

    @Override
    public boolean hasPrevious() {
        return this.inner.hasPrevious();
    }

    @Override
    public Object previous() {
        return this.inner.previous();
    }

    @Override
    public int nextIndex() {
        return this.inner.nextIndex();
    }

    @Override
    public int previousIndex() {
        return this.inner.previousIndex();
    }

    @Override
    public void remove() {
        this.inner.remove();
    }

    @Override
    public void set(Object element) {
        this.inner.set(element);
    }

    @Override
    public void add(Object element) {
        this.inner.add(element);
    }
}
