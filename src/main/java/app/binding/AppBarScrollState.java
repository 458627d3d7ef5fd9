/*
 * Holds a top app bar's scroll values as plain fields, which callers read and write directly.
 */
package app.binding;

/** A top app bar's scroll state: the (negative) offset limit and the current content offset. */
public final class AppBarScrollState {
   public float offsetLimit;
   public final FloatState contentOffset = new FloatState();

   /** An observable float. */
   public static final class FloatState {
      /**
       * A plain field: getFloatValue returns the last value set, or 0 until one is set.
       */
      private float value;

      public float getFloatValue() {
         return this.value;
      }

      public void setFloatValue(float value) {
         this.value = value;
      }
   }
}
