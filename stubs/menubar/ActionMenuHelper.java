package menubar;

import menu.MenuModel;
import menu.MenuPresenterCallback;

/** Stand-in for the action menu presenter: its root menu and the callback told of closes and submenus. */
public final class ActionMenuHelper {
    public final MenuModel rootMenu;
    public MenuPresenterCallback callback;

    public ActionMenuHelper(MenuModel rootMenu) {
        this.rootMenu = rootMenu;
    }
}
