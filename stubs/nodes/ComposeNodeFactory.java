package nodes;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the Compose UI node constructor: makes the Android view that a node group shows.
 */
public interface ComposeNodeFactory {
    View create(Context context);
}
