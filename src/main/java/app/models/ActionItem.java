/*
 * Immutable holder of one action-bar icon vector.
 */
package app.models;

import vector.ImageVector;

/** An action-bar item: its icon. */
public final class ActionItem {
    public final ImageVector icon;

    public ActionItem(ImageVector icon) {
        this.icon = icon;
    }
}
