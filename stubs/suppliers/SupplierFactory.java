package suppliers;

/** Stand-in for an object factory: makes a new value each time. */
public interface SupplierFactory {
    Object create();
}
