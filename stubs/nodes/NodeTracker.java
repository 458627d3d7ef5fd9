package nodes;

/**
 * Stand-in for the Compose UI node tracker: counts nested calls into it.
 */
public class NodeTracker {
    public int callDepth;
}
