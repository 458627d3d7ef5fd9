package U0;

/** Stand-in for the Compose runtime's slot-writer helpers. */
public final class s_2 {
    private s_2() {
    }

    /** Clears slot index of writer when it still holds value, so the value is not released twice. */
    public static void g(K0_2 writer, int index, Object value) {
        if (index >= 0 && index < writer.slots.size() && writer.slots.get(index) == value) {
            writer.slots.set(index, null);
        }
    }
}
