package menubar;

import android.view.MenuItem;

import menu.MenuModel;

/** Stand-in for the menu model's callback: item selection and mode changes. */
public interface MenuSelectionCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChanged(MenuModel menu);
}
