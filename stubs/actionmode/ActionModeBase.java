package actionmode;

import android.view.Menu;

/** Stand-in for appcompat's ActionMode: a contextual mode with a menu, a title and a way to finish it. */
public abstract class ActionModeBase {
   /**
    * Plain fields here; appcompat's ActionMode sets and reads these through setTitle, getTitle,
    * setSubtitle and getSubtitle.
    */
   public CharSequence title;
   public CharSequence subtitle;

   public abstract Menu getMenu();

   public abstract void finish();

   public abstract void invalidate();
}
