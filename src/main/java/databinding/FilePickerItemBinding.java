/*
 * Holds the four views of a file picker row, looked up by id once so that callers do not have to
 * search the view tree again.
 */
package databinding;

import android.view.View;

import org.fossify.camera.R;

/** View binding of a file picker row: the root, its details, icon and name. */
public final class FilePickerItemBinding {
    public final View root;
    public final View listItemDetails;
    public final View listItemIcon;
    public final View listItemName;

    public FilePickerItemBinding(View root, View listItemDetails, View listItemIcon, View listItemName) {
        this.root = root;
        this.listItemDetails = listItemDetails;
        this.listItemIcon = listItemIcon;
        this.listItemName = listItemName;
    }

    public static FilePickerItemBinding bind(View root) {
        // findViewById returns null for an id the layout lacks, so a field is null when root is
        // not a file picker row.
        return new FilePickerItemBinding(root, root.findViewById(R.id.list_item_details), root.findViewById(R.id.list_item_icon),
                root.findViewById(R.id.list_item_name));
    }
}
