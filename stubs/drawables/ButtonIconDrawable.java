package drawables;

import android.content.Context;
import android.graphics.drawable.DrawableWrapper;

/** Stand-in for a button's icon drawable: wraps the drawable resource it is made from. */
public final class ButtonIconDrawable extends DrawableWrapper {
    /** The state an icon starts from: none saved. */
    public static final Object DEFAULT_STATE = null;

    public ButtonIconDrawable(Context context, int drawableId) {
        super(context.getDrawable(drawableId));
    }
}
