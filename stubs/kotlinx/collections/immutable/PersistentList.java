package kotlinx.collections.immutable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for a persistent list: an immutable list (ImmutableList) made as a read-only copy. */
public interface PersistentList extends ImmutableList {

    /** A read-only copy of items. */
    static PersistentList of(Collection items) {
        ArrayList copy = new ArrayList(items);
        class Copy extends AbstractList implements PersistentList {
            @Override
            public Object get(int index) {
                return copy.get(index);
            }

            @Override
            public int size() {
                return copy.size();
            }

            @Override
            public ImmutableList subList(int fromIndex, int toIndex) {
                return of(copy.subList(fromIndex, toIndex));
            }
        }
        return new Copy();
    }
}
