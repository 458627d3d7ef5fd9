package layout;

/** Stand-in for Compose's AlignmentLine: a named line, such as a text baseline. */
public final class NodeKey {
    public final String name;

    public NodeKey(String name) {
        this.name = name;
    }
}
