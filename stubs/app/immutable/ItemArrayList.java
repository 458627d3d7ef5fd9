package app.immutable;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for an immutable list built from a collection (kept read-only by its users). */
public final class ItemArrayList extends ArrayList implements D5.b_2 {
    public ItemArrayList(Collection items) {
        super(items);
    }

    @Override
    public D5.a_2 subList(int fromIndex, int toIndex) {
        return D5.b_2.of(super.subList(fromIndex, toIndex));
    }
}
