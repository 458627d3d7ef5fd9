package constraints;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

/** Stand-in for ConstraintLayout's ConstraintSet: the constraints of each view, keyed by view id. */
public final class ConstraintGroup {
   public final HashMap<Integer, ConstraintEntry> constraints = new HashMap<>();

   /** A constraint read from an element's attributes (override: a ConstraintOverride element). */
   public static ConstraintEntry fromAttributes(Context context, AttributeSet attrs, boolean override) {
      ConstraintEntry entry = new ConstraintEntry();
      entry.readId(context, attrs);
      // This ignores override and fills only layout, unlike ConstraintSet, which fills all groups.
      entry.layout.load(attrs);
      return entry;
   }
}
