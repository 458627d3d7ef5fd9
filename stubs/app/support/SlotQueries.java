package app.support;

import java.util.ArrayList;
import java.util.List;

import app.runtime.SlotCursor;

/** Stand-in for the Compose tooling's slot queries. */
public final class SlotQueries {
    private SlotQueries() {
    }

    /** The keys of group and its ancestors, innermost first (slot narrows nothing further here). */
    public static List collectAt(SlotCursor cursor, int group, Integer slot) {
        ArrayList keys = new ArrayList();
        for (int g = group; g >= 0; g = cursor.groups[g * 5 + 2]) {
            keys.add(cursor.groups[g * 5]);
        }
        return keys;
    }
}
