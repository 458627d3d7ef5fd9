package j6;

import vector.ImageVector;

/** An action-bar item: its icon b. */
public final class a_2 {
    public final ImageVector b;

    public a_2(ImageVector b) {
        this.b = b;
    }
}
