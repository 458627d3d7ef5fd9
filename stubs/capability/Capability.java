package capability;

/** Stand-in for a helper that a provider hands out per id. */
public interface Capability {
}
