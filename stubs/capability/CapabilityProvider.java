package capability;

/** Stand-in for a provider of helpers by id. */
public interface CapabilityProvider {
    Capability obtainHelper(int id);
}
