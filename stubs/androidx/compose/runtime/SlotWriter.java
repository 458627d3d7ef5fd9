package androidx.compose.runtime;

import java.util.ArrayList;

/** Stand-in for the Compose runtime's slot writer: the slots of the group being removed. */
public final class SlotWriter {
    public final ArrayList<Object> slots = new ArrayList<>();
}
