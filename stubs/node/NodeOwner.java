package node;

import java.util.HashMap;

/** Stand-in for a laid-out child whose alignment lines a parent gathers. */
public interface NodeOwner {
    boolean isAttached();

    LayoutState getLayoutState();

    /** Measures and places again so the alignment lines are up to date. */
    void markDirty();

    ChainNode getOuterNode();

    /** The alignment-line values a node reports, and whether they need a new layout pass. */
    final class LayoutState {
        public boolean needsUpdate;
        public final HashMap entries = new HashMap();
    }
}
