package coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/** Stand-in for the coordinator layout's child layout params: the child's behavior, if any. */
public class ChildLayoutParams extends LinearLayout.LayoutParams {
    public Object behavior;

    public ChildLayoutParams(Context context, AttributeSet attrs) {
        // This reads no behavior attribute, unlike the coordinator layout's own params.
        super(context, attrs);
    }

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    public ChildLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
