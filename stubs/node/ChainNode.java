package node;

import java.util.HashMap;

import layout.AlignmentLine;

/** Stand-in for a node of a layout's modifier chain: its parent, attachment and alignment-line values. */
public class ChainNode {
    public ChainNode parent;
    public boolean isAttached;
    public final HashMap<AlignmentLine, Integer> alignmentLines = new HashMap<>();
}
