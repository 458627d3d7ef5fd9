package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import menubar.ItemClickHandler;
import menubar.ToolbarMenuCallback;

/** Stand-in for the appcompat action menu view: the toolbar's row of menu items and its callbacks. */
public class ActionMenuView extends LinearLayout {
    /**
     * Plain fields here; appcompat's ActionMenuView takes these through setOnMenuItemClickListener
     * and setMenuCallbacks.
     */
    public ItemClickHandler onMenuItemClickListener;
    public ToolbarMenuCallback menuBuilderCallback;

    public ActionMenuView(Context context) {
        this(context, null);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
