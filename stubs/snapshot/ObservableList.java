/*
 * Wraps an ArrayList; unlike Compose's snapshot state list, its reads and writes go unrecorded by
 * snapshots.
 */
package snapshot;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.ListIterator;

import node.ListIteratorWrapper;

/** Stand-in for Compose's snapshot state list: a list whose iterator is a ListIteratorWrapper. */
public final class ObservableList extends AbstractList<Object> {
    private final ArrayList<Object> items = new ArrayList<>();

    @Override
    public Object get(int index) {
        return this.items.get(index);
    }

    @Override
    public int size() {
        return this.items.size();
    }

    @Override
    public Object set(int index, Object element) {
        return this.items.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        this.items.add(index, element);
        this.modCount++;
    }

    @Override
    public Object remove(int index) {
        this.modCount++;
        return this.items.remove(index);
    }

    @Override
    public ListIterator<Object> listIterator() {
        return new ListIteratorWrapper(this.items.listIterator());
    }
}
