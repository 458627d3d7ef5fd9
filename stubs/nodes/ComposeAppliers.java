package nodes;

/**
 * Stand-in for the Compose UI node companion that hands out the node constructor and setters.
 */
public final class ComposeAppliers {
    public static final ComposeAppliers instance = new ComposeAppliers();

    private ComposeAppliers() {
    }
}
