/*
 * Keeps one lazily created, process-wide store whose group list lives in memory only.
 */
package extensions;

import android.content.Context;

import java.util.ArrayList;

/** The shared library's own contacts store (groups made in the app, not in the system provider). */
public final class LocalStore {
   private static LocalStore instance;
   private final GroupStore groups = new GroupStore();

   /**
    * synchronized, so two threads asking at the same moment get the same instance. The context is
    * never stored.
    */
   public static synchronized LocalStore of(Context applicationContext) {
      if (instance == null) {
         instance = new LocalStore();
      }
      return instance;
   }

   public GroupStore groupStore() {
      return this.groups;
   }

   /** The locally made groups. */
   public static final class GroupStore {
      /**
       * A raw, unsynchronised list shared by every caller of groupStore().
       */
      public final ArrayList items = new ArrayList();
   }
}
