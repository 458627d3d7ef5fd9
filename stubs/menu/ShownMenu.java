package menu;

/** Stand-in for one menu shown by a cascading popup. */
public final class ShownMenu {
    public final MenuModel menu;

    public ShownMenu(MenuModel menu) {
        this.menu = menu;
    }
}
