package nodes;

import android.view.View;

/**
 * Stand-in for a Compose UI node property setter: applies one value to a node's view.
 */
public interface ComposeSetter {
    void set(View node, Object value);
}
