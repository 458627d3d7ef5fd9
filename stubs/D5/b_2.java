package D5;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for a persistent list: an immutable list (a_2) made as a read-only copy. */
public interface b_2 extends a_2 {

    /** A read-only copy of items. */
    static b_2 of(Collection items) {
        ArrayList copy = new ArrayList(items);
        class Copy extends AbstractList implements b_2 {
            @Override
            public Object get(int index) {
                return copy.get(index);
            }

            @Override
            public int size() {
                return copy.size();
            }

            @Override
            public a_2 subList(int fromIndex, int toIndex) {
                return of(copy.subList(fromIndex, toIndex));
            }
        }
        return new Copy();
    }
}
