package viewsupport;

import app.camera.SessionRecord;
import menu.MenuEntry;
import menu.MenuModel;
import menu.ShownMenu;

/**
 * Stand-in for the cascading popup's hover update: closes the menu shown after the hovered one, then
 * opens the hovered item's submenu when it has one.
 */
public final class MenuUpdateTask implements Runnable {
    private final ShownMenu next;
    private final MenuEntry entry;
    private final MenuModel menu;

    public MenuUpdateTask(SessionRecord owner, ShownMenu next, MenuEntry entry, MenuModel menu) {
        this.next = next;
        this.entry = entry;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (next != null) {
            next.menu.close(false);
        }
        if (entry.isEnabled() && entry.subMenu != null) {
            // Passes no flags, unlike appcompat, which keeps the parent menu open.
            menu.performItemAction(entry);
        }
    }
}
