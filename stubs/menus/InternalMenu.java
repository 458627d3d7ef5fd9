package menus;

import android.view.Menu;

/** Stand-in for the support library's SupportMenu: a menu of the support action bar. */
public interface InternalMenu extends Menu {
}
