package supply;

/** Stand-in for the camera library's Supplier: gives a value on request. */
public interface ResultSupplier {
   Object get();
}
