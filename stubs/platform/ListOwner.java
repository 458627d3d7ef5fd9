package platform;

import collection.ItemList;

/** Stand-in for an owner of a node list that runs onEmpty when the list empties. */
public final class ListOwner {
    public final ItemList list = new ItemList();
    public final Runnable onEmpty;

    public ListOwner(Runnable onEmpty) {
        this.onEmpty = onEmpty;
    }
}
