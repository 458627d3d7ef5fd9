package app.background;

/** Stand-in for a supplier of one value. */
public interface ValueSource {
    Object get();
}
