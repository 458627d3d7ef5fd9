package support;

/** Stand-in for a camera-library store entry that a kind 15 binder wraps. */
public interface StoreEntry {
}
