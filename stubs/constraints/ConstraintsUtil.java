package constraints;

/** Stand-in for Compose's Constraints accessors, reading what ConstraintsPacker packed. */
public final class ConstraintsUtil {
    private ConstraintsUtil() {
    }

    public static int getMinWidth(long constraints) {
        return ConstraintsPacker.field(constraints, 0);
    }

    public static int getMaxWidth(long constraints) {
        int stored = ConstraintsPacker.field(constraints, 2);
        return stored == 0 ? Integer.MAX_VALUE : stored - 1;
    }

    public static int getMaxHeight(long constraints) {
        int stored = ConstraintsPacker.field(constraints, 3);
        return stored == 0 ? Integer.MAX_VALUE : stored - 1;
    }

    public static boolean hasBoundedWidth(long constraints) {
        return ConstraintsPacker.field(constraints, 2) != 0;
    }
}
