package menubar;

import androidx.appcompat.widget.Toolbar;

import menu.MenuModel;

/** Stand-in for the toolbar's callback on its action menu view. */
public final class ToolbarMenuCallback implements ItemClickHandler {
    public final Toolbar toolbar;

    public ToolbarMenuCallback(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** The toolbar lays its menu out again for the new mode. */
    public void handleMenuModeChange(MenuModel menu) {
        toolbar.requestLayout();
    }
}
