/*
 * Keeps the file picker's selected folder and pushes it to the breadcrumbs and the listing when
 * update is called. Callers set selected first, then call update.
 */
package pickers;

import app.ui.binding.ViewBinder;
import org.fossify.commons.views.Breadcrumbs;

/** The file picker's state: the selected folder path and the binder holding its breadcrumbs (primary). */
public final class PickerState {
   /**
    * Changing this shows nothing until update runs.
    */
   public String selected;
   public final ViewBinder breadcrumbsHolder;
   /** Reloads what the picker lists (the selected folder); may be null. */
   public Runnable onUpdate;

   public PickerState(String selected, ViewBinder breadcrumbsHolder) {
      this.selected = selected;
      this.breadcrumbsHolder = breadcrumbsHolder;
   }

   /** Shows the selected path in the breadcrumbs and lists it. */
   public void update() {
      ((Breadcrumbs) this.breadcrumbsHolder.primary).setBreadcrumb(this.selected);
      // Breadcrumbs are refreshed before the listing; with no onUpdate, only the breadcrumbs
      // change.
      if (this.onUpdate != null) {
         this.onUpdate.run();
      }
   }
}
