/*
 * Walks the pager's attached page views and tells each security page whether it is the current
 * item, by comparing its child index with the pager's current position.
 */
package pickers;

import android.view.View;

import app.views.SecurityTab;
import org.fossify.commons.views.MyDialogViewPager;

/** The security dialog's pages: tells each page whether it is the shown one. */
public final class TabsHolder {
   public final MyDialogViewPager pager;

   public TabsHolder(MyDialogViewPager pager) {
      this.pager = pager;
   }

   public void update() {
      // Children that are not SecurityTab are skipped but still count toward the index.
      for (int i = 0; i < this.pager.recyclerView.getChildCount(); i++) {
         View page = this.pager.recyclerView.getChildAt(i);
         if (page instanceof SecurityTab) {
            ((SecurityTab) page).onSelectionChanged(i == this.pager.getCurrentItem());
         }
      }
   }
}
