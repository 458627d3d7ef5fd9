package state;

/** Stand-in for the generated enum ordinal switch maps of the camera library (white balance mode 1 auto, 2 manual). */
public final class StateOrdinals {
   private StateOrdinals() {
   }

   public static int ordinalOf(int mode) {
      return mode - 1;
   }
}
