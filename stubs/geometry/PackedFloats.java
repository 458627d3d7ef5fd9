package geometry;

/** Stand-in for Compose's Offset: two floats packed in a long (x in the high 32 bits, y in the low). */
public final class PackedFloats {
   public final long packedValue;

   public PackedFloats(long packedValue) {
      this.packedValue = packedValue;
   }
}
