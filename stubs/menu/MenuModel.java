package menu;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the menu model: closing it and opening submenus are reported to its presenters. */
public class MenuModel {
    public final List<MenuPresenterCallback> presenters = new ArrayList<>();

    /** The top menu this one belongs to. */
    public MenuModel root() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        for (MenuPresenterCallback presenter : new ArrayList<>(presenters)) {
            presenter.onCloseMenu(this, allMenusAreClosing);
        }
    }

    /** Opens the item's submenu through the first presenter that takes it. */
    public void performItemAction(MenuEntry entry) {
        // This only opens submenus, whereas MenuBuilder also invokes the item and may close the
        // menu.
        if (entry.subMenu == null) {
            return;
        }
        for (MenuPresenterCallback presenter : new ArrayList<>(presenters)) {
            if (presenter.onOpenSubMenu(entry.subMenu)) {
                return;
            }
        }
    }
}
