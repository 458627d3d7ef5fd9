package items;

/** Stand-in for a Compose list change: the item state before and after. */
public final class ItemChange {
   public final ItemState previous;
   public final ItemState current;

   public ItemChange(ItemState previous, ItemState current) {
      this.previous = previous;
      this.current = current;
   }
}
