package app.immutable;

import java.util.ArrayList;
import java.util.Collection;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;

/** Stand-in for an immutable list built from a collection (kept read-only by its users). */
public final class ItemArrayList extends ArrayList implements PersistentList {
    public ItemArrayList(Collection items) {
        super(items);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        return PersistentList.of(super.subList(fromIndex, toIndex));
    }
}
