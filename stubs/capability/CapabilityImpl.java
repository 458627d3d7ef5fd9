package capability;

/** Stand-in for the working helper a provider hands out. */
public final class CapabilityImpl implements Capability {
}
