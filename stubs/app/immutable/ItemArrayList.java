package app.immutable;

import java.util.ArrayList;
import java.util.Collection;

/** Stand-in for an immutable list built from a collection (kept read-only by its users). */
public final class ItemArrayList extends ArrayList implements ItemList {
    public ItemArrayList(Collection items) {
        super(items);
    }
}
