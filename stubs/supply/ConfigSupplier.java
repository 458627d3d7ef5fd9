package supply;

/** Stand-in for a supplier of encoder settings. */
public interface ConfigSupplier {
    Object get();
}
