package node;

import focus.FocusNode;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's node-tree walks. */
public final class TreeUtils {
    private TreeUtils() {
    }

    /** Visits node's focused descendants, going deeper while the visitor answers ContinueTraversal. */
    public static void traverseDescendants(FocusNode node, Function1 visitor) {
        // This follows only focusedChild, whereas Compose's walk visits every descendant.
        FocusNode child = node.focusedChild;
        if (child != null && visitor.invoke(child) == TraversalAction.ContinueTraversal) {
            traverseDescendants(child, visitor);
        }
    }
}
