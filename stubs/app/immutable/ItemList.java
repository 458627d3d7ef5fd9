package app.immutable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for an immutable list type: a read-only java.util.List. */
public interface ItemList extends List {

    /** A read-only copy of items. */
    static ItemList of(Collection items) {
        ArrayList copy = new ArrayList(items);
        class Copy extends AbstractList implements ItemList {
            @Override
            public Object get(int index) {
                return copy.get(index);
            }

            @Override
            public int size() {
                return copy.size();
            }
        }
        return new Copy();
    }
}
