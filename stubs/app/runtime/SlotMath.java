package app.runtime;

/** Stand-in for the Compose runtime's slot-table arithmetic over the 5-int group records. */
public final class SlotMath {
    private SlotMath() {
    }

    /** Index of group's first slot. */
    public static int slotStart(int[] groups, int group) {
        return groups[group * 5 + 4];
    }
}
