package constraints;

/**
 * Stand-in for Compose's Constraints packing. The low two bits pick one of four width/height bit
 * splits (13/18, 15/16, 16/15, 18/13); then come min width, min height, max width + 1 and max
 * height + 1, where a stored 0 means unbounded (Integer.MAX_VALUE).
 */
public final class ConstraintsPacker {
    static final int[] WIDTH_BITS = {13, 15, 16, 18};
    static final int[] HEIGHT_BITS = {18, 16, 15, 13};

    private ConstraintsPacker() {
    }

    /**
     * Nothing checks that sizes are non-negative or that min ≤ max, which Compose's Constraints
     * requires.
     */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        int widthNeed = bitsFor(maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth);
        int heightNeed = bitsFor(maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight);
        int split = 0;
        while (split < 3 && (WIDTH_BITS[split] < widthNeed || HEIGHT_BITS[split] < heightNeed)) {
            split++;
        }
        // Only the width is checked here, so a height too big for its bits spills into other
        // fields, whereas Compose's Constraints throws for either.
        if (WIDTH_BITS[split] < widthNeed) {
            throwOverflow(maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth);
        }
        int widthBits = WIDTH_BITS[split];
        int heightBits = HEIGHT_BITS[split];
        long packed = split;
        int shift = 2;
        packed |= ((long) minWidth) << shift;
        shift += widthBits;
        packed |= ((long) minHeight) << shift;
        shift += heightBits;
        packed |= ((long) (maxWidth == Integer.MAX_VALUE ? 0 : maxWidth + 1)) << shift;
        shift += widthBits;
        packed |= ((long) (maxHeight == Integer.MAX_VALUE ? 0 : maxHeight + 1)) << shift;
        return packed;
    }

    /** Bits needed to store value + 1. */
    private static int bitsFor(int value) {
        return 32 - Integer.numberOfLeadingZeros(value + 1);
    }

    public static void throwOverflow(int size) {
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /** Reads field (0 min width, 1 min height, 2 max width + 1, 3 max height + 1) of packed. */
    static int field(long packed, int index) {
        int split = (int) (packed & 3);
        int[] bits = {WIDTH_BITS[split], HEIGHT_BITS[split], WIDTH_BITS[split], HEIGHT_BITS[split]};
        int shift = 2;
        for (int i = 0; i < index; i++) {
            shift += bits[i];
        }
        return (int) ((packed >>> shift) & ((1L << bits[index]) - 1));
    }
}
