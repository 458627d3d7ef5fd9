package composition;

import android.view.View;

import app.runtime.Composer;
import nodes.ComposeSetter;

/**
 * Stand-in for the Compose runtime's node updater for the composite key hash.
 */
public final class NodeApplier {
    private NodeApplier() {
    }

    /** Remembers hash in the open node group and applies value to the node through setter. */
    public static void applyCompositeKeyHash(int hash, Composer composer, int value, ComposeSetter setter) {
        composer.updateRememberedValue(hash);
        View node = composer.currentNode();
        if (node != null) {
            setter.set(node, value);
        }
    }
}
