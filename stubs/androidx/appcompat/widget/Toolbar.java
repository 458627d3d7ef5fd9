package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import menubar.MenuItemClickListener;
import menuhost.MenuHostHelper;

/** Stand-in for the appcompat Toolbar: the platform toolbar with menu providers and an item-click listener. */
public class Toolbar extends android.widget.Toolbar {
    public final MenuHostHelper F0 = new MenuHostHelper();
    public MenuItemClickListener H0;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
