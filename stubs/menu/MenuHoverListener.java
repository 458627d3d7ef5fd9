package menu;

import android.view.MenuItem;

/** Stand-in for the popup menu's item-hover listener. */
public interface MenuHoverListener {
    void postDelayedMenuUpdate(MenuModel menu, MenuEntry entry);

    void cancelPendingItemUpdate(MenuModel menu, MenuItem item);
}
