package items;

/** Stand-in for a Compose list item's state snapshot. */
public final class ItemState {
}
