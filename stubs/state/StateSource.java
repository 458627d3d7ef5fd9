package state;

/** Stand-in for a camera-library source of observable state that a kind 22 binder wraps. */
public interface StateSource {
}
