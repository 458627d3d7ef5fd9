/*
 * A horizontally scrolling row of crumbs rebuilt from a slash-separated path. setBreadcrumb clears
 * the row and adds a crumb for each non-empty segment, tagged with an Item for the path up to that
 * segment. getItemCount and getLastItem read those crumbs back.
 */
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import models.Item;
import config.BaseConfig;

/** The shared library's path breadcrumbs: one crumb per folder of the shown path, kept in crumbs, in the settings text colour. */
public class Breadcrumbs extends HorizontalScrollView {
   public final LinearLayout crumbs;

   public Breadcrumbs(Context context) {
      this(context, null);
   }

   public Breadcrumbs(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.crumbs = new LinearLayout(context);
      addView(this.crumbs);
   }

   /** Shows one crumb per folder of fullPath, each holding its own path. */
   public void setBreadcrumb(String fullPath) {
      this.crumbs.removeAllViews();
      StringBuilder path = new StringBuilder();
      int textColor = BaseConfig.newInstance(getContext()).getTextColor();
      // For "/storage/emulated/0" the crumbs read "storage > ", "emulated > " and "0 > ", tagged
      // "/storage", "/storage/emulated" and "/storage/emulated/0". Empty parts from a leading or
      // doubled slash are skipped, so "/" yields no crumbs.
      for (String part : fullPath.split("/")) {
         if (part.isEmpty()) {
            continue;
         }
         path.append('/').append(part);
         TextView crumb = new TextView(getContext());
         crumb.setText(part + " > ");
         crumb.setTextColor(textColor);
         crumb.setTag(new Item(path.toString()));
         this.crumbs.addView(crumb);
      }
   }

   public int getItemCount() {
      return this.crumbs.getChildCount();
   }

   public Item getLastItem() {
      // Needs at least one crumb, because with none there is no last child to read a tag from.
      return (Item) this.crumbs.getChildAt(this.crumbs.getChildCount() - 1).getTag();
   }
}
