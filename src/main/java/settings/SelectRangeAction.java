/*
 * Merges a range of entry ids into a selection state. It finds both tapped entries in entries by
 * indexOf and takes every entry between them.
 */
package settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import model.ListEntry;

/**
 * List tap-pair handlers, by kind: 8 adds to the selection the ids of the entries from the earlier
 * tapped one to the later tapped one, both included.
 */
public final class SelectRangeAction implements Function2 {
    public final int kind;
    public final List entries;
    public final MutableState selection;

    public SelectRangeAction(int kind, List entries, MutableState selection) {
        this.kind = kind;
        this.entries = entries;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object current, Object previous) {
        // indexOf matches with equals and returns the first match.
        int from = this.entries.indexOf(previous);
        int to = this.entries.indexOf(current);
        // If either entry is no longer in the list, the selection is left as it is.
        if (from < 0 || to < 0) {
            return Unit.INSTANCE;
        }
        ArrayList ids = new ArrayList();
        // Tap order does not matter: previous at 4 and current at 1 walk i from 1 to 4 and add
        // four ids.
        for (int i = Math.min(from, to); i <= Math.max(from, to); i++) {
            ids.add(((ListEntry) this.entries.get(i)).id);
        }
        this.selection.setValue(SetsKt.plus((Set) this.selection.getValue(), ids));
        return Unit.INSTANCE;
    }
}
