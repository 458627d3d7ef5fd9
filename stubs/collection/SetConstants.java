package collection;

/** Stand-in for the object set's constants. */
public final class SetConstants {
    public static final int emptyCapacity = 8;

    private SetConstants() {
    }
}
