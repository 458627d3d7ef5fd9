package tabs;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

/** Stand-in for Material's TabLayout.Tab: one tab with its text, position and the view that shows it. */
public class TabState {
   public CharSequence text;
   public int position = -1;
   public TabLayout parent;
   public TextView view;

   public TabState setText(CharSequence text) {
      this.text = text;
      if (this.view != null) {
         this.view.setText(text);
      }
      return this;
   }

   /** Selects this tab in its layout, telling the layout's listeners. */
   public void select() {
      if (this.parent == null) {
         throw new IllegalArgumentException("Tab not attached to a TabLayout");
      }
      this.parent.selectTab(this);
   }
}
