package node;

/** Stand-in for what a tree walk does after visiting a node. */
public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal
}
