package fonts;

/** Stand-in for Compose's FontWeight (100 to 1000). */
public final class FontWeight {
   public final int weight;

   /**
    * Compose's FontWeight rejects weights outside 1..1000, while this stub keeps any value.
    */
   public FontWeight(int weight) {
      this.weight = weight;
   }
}
