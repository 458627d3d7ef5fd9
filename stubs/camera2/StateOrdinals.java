package camera2;

/** Stand-in for the enum switch maps: turns a 1-based state code into its 0-based switch index. */
public final class StateOrdinals {
    private StateOrdinals() {
    }

    public static int ordinal(int state) {
        return state - 1;
    }
}
