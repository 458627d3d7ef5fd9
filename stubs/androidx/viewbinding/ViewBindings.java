package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the view binding library's lookup helper: finds a child view by id under a root. */
public final class ViewBindings {
   private ViewBindings() {
   }

   /** Returns the first direct or nested child of rootView with the given id, or null. */
   public static View findChildViewById(View rootView, int id) {
      if (!(rootView instanceof ViewGroup)) {
         return null;
      }
      ViewGroup group = (ViewGroup) rootView;
      int count = group.getChildCount();
      for (int i = 0; i < count; i++) {
         View found = group.getChildAt(i).findViewById(id);
         if (found != null) {
            return found;
         }
      }
      return null;
   }
}
