package menubar;

import android.view.MenuItem;

/** Stand-in for the toolbar's menu-item click listener. */
public interface MenuItemClickListener {
    boolean onMenuItemClick(MenuItem item);
}
