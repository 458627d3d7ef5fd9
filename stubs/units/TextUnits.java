package units;

/**
 * Stand-in for the Compose TextUnit helpers: sizes packed with a type (Sp = 1) in the high bits.
 */
public final class TextUnits {
    /**
     * Zero here, unlike Compose, which packs a NaN value.
     */
    public static final long unspecified = 0L;
    public static final long UNSPECIFIED = unspecified;

    private TextUnits() {
    }

    /** The sp value of a packed size, or NaN when it is not in sp. */
    public static float spValue(long unit) {
        return (unit >>> 32) == 1L ? Float.intBitsToFloat((int) unit) : Float.NaN;
    }

    /** Whether two packed text units are the same. */
    public static boolean same(long a, long b) {
        return a == b;
    }
}
