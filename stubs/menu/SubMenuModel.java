package menu;

/** Stand-in for a submenu: a menu model opened from an item of its parent. */
public final class SubMenuModel extends MenuModel {
    public final MenuModel parentMenu;
    public final MenuEntry item;

    public SubMenuModel(MenuModel parentMenu, MenuEntry item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuModel root() {
        return parentMenu.root();
    }
}
