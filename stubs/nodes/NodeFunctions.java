package nodes;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import measure.MeasurePolicy;
import modifiers.ComposeModifier;

/**
 * Stand-in for the Compose UI node constructor and setters: a layout node is a LinearLayout whose
 * measure policy sets its orientation and gravity, and whose modifier is applied to the view.
 */
public final class NodeFunctions {
    public static final ComposeNodeFactory CONSTRUCTOR = context -> {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    };
    public static final ComposeSetter SET_MEASURE_POLICY = (node, value) -> {
        if (node instanceof LinearLayout && value instanceof MeasurePolicy) {
            ((MeasurePolicy) value).applyTo((LinearLayout) node);
        }
    };
    public static final ComposeSetter SET_COMPOSITION_LOCAL_MAP = (node, value) -> { };
    public static final ComposeSetter SET_COMPOSITE_KEY_HASH = (node, value) -> { };
    public static final ComposeSetter SET_MODIFIER = (node, value) -> {
        node.setOnClickListener(null);
        node.setClickable(false);
        if (value instanceof ComposeModifier) {
            ((ComposeModifier) value).applyTo(node);
        }
    };

    private NodeFunctions() {
    }
}
