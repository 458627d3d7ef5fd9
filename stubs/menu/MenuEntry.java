package menu;

/** Stand-in for a menu item of the menu model: enabled or not, with an optional submenu. */
public final class MenuEntry {
    public boolean enabled = true;
    public SubMenuModel subMenu;

    public boolean isEnabled() {
        return enabled;
    }
}
