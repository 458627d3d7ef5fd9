package semantics;

/** Stand-in for Compose's SemanticsPropertyKey: a named semantics property. */
public final class SemanticsKey {
    public final String name;

    public SemanticsKey(String name) {
        this.name = name;
    }
}
