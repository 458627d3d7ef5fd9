package capability;

/** Stand-in for the helper that does nothing, handed out for unsupported ids. */
public final class NoCapability implements Capability {
    public static final NoCapability INSTANCE = new NoCapability();

    private NoCapability() {
    }
}
