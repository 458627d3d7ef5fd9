package actionmode;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/** Stand-in for appcompat's SupportActionModeWrapper: shows a support action mode as a platform ActionMode. */
public final class ActionModeAdapter extends ActionMode {
   public final Context context;
   public final ActionModeBase mode;
   private View customView;

   public ActionModeAdapter(Context context, ActionModeBase mode) {
      this.context = context;
      this.mode = mode;
   }

   @Override
   public void setTitle(CharSequence title) {
      this.mode.title = title;
   }

   @Override
   public void setTitle(int resId) {
      this.mode.title = this.context.getString(resId);
   }

   @Override
   public void setSubtitle(CharSequence subtitle) {
      this.mode.subtitle = subtitle;
   }

   @Override
   public void setSubtitle(int resId) {
      this.mode.subtitle = this.context.getString(resId);
   }

   /**
    * The view is kept here and never passed to mode, unlike appcompat's SupportActionModeWrapper,
    * which hands it to the wrapped action mode.
    */
   @Override
   public void setCustomView(View view) {
      this.customView = view;
   }

   @Override
   public void invalidate() {
      this.mode.invalidate();
   }

   @Override
   public void finish() {
      this.mode.finish();
   }

   @Override
   public Menu getMenu() {
      return this.mode.getMenu();
   }

   @Override
   public CharSequence getTitle() {
      return this.mode.title;
   }

   @Override
   public CharSequence getSubtitle() {
      return this.mode.subtitle;
   }

   @Override
   public View getCustomView() {
      return this.customView;
   }

   @Override
   public MenuInflater getMenuInflater() {
      return new MenuInflater(this.context);
   }
}
