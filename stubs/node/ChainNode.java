package node;

import java.util.HashMap;

import layout.NodeKey;

/** Stand-in for a node of a layout's modifier chain: its parent, attachment and alignment-line values. */
public class ChainNode {
    public ChainNode parent;
    public boolean isAttached;
    public final HashMap<NodeKey, Integer> alignmentLines = new HashMap<>();
}
