package androidx.compose.runtime;


/** Stand-in for the Compose runtime's slot-writer helpers. */
public final class ComposerKt {
    private ComposerKt() {
    }

    /** Clears slot index of writer when it still holds value, so the value is not released twice. */
    public static void removeData(SlotWriter writer, int index, Object value) {
        if (index >= 0 && index < writer.slots.size() && writer.slots.get(index) == value) {
            writer.slots.set(index, null);
        }
    }
}
