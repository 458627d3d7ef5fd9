package functional;

/** Stand-in for a supplier: gives a value on each call. */
public interface Supplier {
    Object get();
}
