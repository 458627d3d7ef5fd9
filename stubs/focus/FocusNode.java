package focus;

import node.ChainNode;

/** Stand-in for a focus target node: its modifier node and its focused child. */
public final class FocusNode {
    public final ChainNode node = new ChainNode();
    public FocusNode focusedChild;
    public Object focusedChildCache;
}
