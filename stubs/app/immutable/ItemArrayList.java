package app.immutable;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for an immutable list built from a collection (kept read-only by its users). */
public final class ItemArrayList extends ArrayList implements kotlinx.collections.immutable.PersistentList {
    public ItemArrayList(Collection items) {
        super(items);
    }

    @Override
    public kotlinx.collections.immutable.ImmutableList subList(int fromIndex, int toIndex) {
        return kotlinx.collections.immutable.PersistentList.of(super.subList(fromIndex, toIndex));
    }
}
