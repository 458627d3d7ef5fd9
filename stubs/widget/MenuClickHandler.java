package widget;

import android.view.MenuItem;

/** Stand-in for the toolbar's menu item click listener. */
public interface MenuClickHandler {
    boolean onMenuItemClick(MenuItem item);
}
