package D;

import android.view.View;

import org.fossify.camera.R;

/** View binding of a file picker row: holder X (the root), details Y, icon Z and name a0. */
public final class v_2 {
    public final View X;
    public final View Y;
    public final View Z;
    public final View a0;

    public v_2(View X, View Y, View Z, View a0) {
        this.X = X;
        this.Y = Y;
        this.Z = Z;
        this.a0 = a0;
    }

    public static v_2 v(View root) {
        return new v_2(root, root.findViewById(R.id.list_item_details), root.findViewById(R.id.list_item_icon),
                root.findViewById(R.id.list_item_name));
    }
}
