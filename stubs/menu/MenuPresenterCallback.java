package menu;

/** Stand-in for the menu presenter callback: told when a menu closes or a submenu opens. */
public interface MenuPresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
