package nodes;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import measure.MeasurePolicy;
import modifiers.ComposeModifier;

/**
 * Stand-in for the Compose UI node constructor and setters: a layout node is a LinearLayout whose
 * measure policy sets its orientation and gravity, and whose modifier is applied to the view.
 */
public final class NodeFunctions {
    public static final ComposeNodeFactory constructor = context -> {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    };
    public static final ComposeSetter setMeasurePolicy = (node, value) -> {
        if (node instanceof LinearLayout && value instanceof MeasurePolicy) {
            ((MeasurePolicy) value).applyTo((LinearLayout) node);
        }
    };
    /**
     * Both setters ignore their value; Compose's setters store the composition locals and the key
     * hash on the node.
     */
    public static final ComposeSetter setLocalMap = (node, value) -> { };
    public static final ComposeSetter setCompositeKeyHash = (node, value) -> { };
    public static final ComposeSetter setModifier = (node, value) -> {
        node.setOnClickListener(null);
        node.setClickable(false);
        if (value instanceof ComposeModifier) {
            ((ComposeModifier) value).applyTo(node);
        }
    };

    private NodeFunctions() {
    }
}
