package camera;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the camera library's Quirks: the device quirks that apply, found by type. */
public final class Quirks {
   public final List quirks;

   public Quirks(List quirks) {
      this.quirks = quirks;
   }

   public ArrayList findAll(Class type) {
      ArrayList found = new ArrayList();
      for (Object quirk : this.quirks) {
         if (type.isInstance(quirk)) {
            found.add(quirk);
         }
      }
      return found;
   }
}
