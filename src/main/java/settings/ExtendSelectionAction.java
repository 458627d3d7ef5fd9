/*
 * Extends a list selection from its anchor to the entry at index. The anchor is the entry whose id
 * the selection set yields first; the code finds its position in entries, gives a haptic tick,
 * then adds the ids of the range up to index. Forward ranges include the anchor and backward
 * ranges leave it out, while both include the target.
 */
package settings;

import app.immutable.ImmutableListIterator;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import model.ListEntry;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;

/**
 * Updates the selection with the entries between the first selected entry and index.
 */
public final class ExtendSelectionAction implements Function0 {
    /**
     * The list that both the anchor position and index refer to.
     */
    public final PersistentList entries;
    /**
     * Position, in entries, of the entry the selection is extended to.
     */
    public final int index;
    public final HapticFeedback haptics;
    public final MutableState selection;

    public ExtendSelectionAction(PersistentList entries, int index, HapticFeedback haptics, MutableState selection) {
        this.entries = entries;
        this.index = index;
        this.haptics = haptics;
        this.selection = selection;
    }

    @Override // Function0
    public final Object invoke() {
        PersistentList list = this.entries;
        Iterator iterator = list.iterator();
        int anchorIndex = 0;
        MutableState selectionState;
        // find the position of the first selected entry
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Read on each pass, so selectionState is set whichever way the loop ends.
            selectionState = this.selection;
            if (!hasNext) {
                // No match leaves anchorIndex at -1.
                anchorIndex = -1;
                break;
            }
            ListEntry candidate = (ListEntry) iterator.next();
            // Compares the set's first id in iteration order with each entry in list order; with a
            // set yielding 7 then 3 and entries with ids 3, 5, 7, the anchor index is 2.
            if (((Number) CollectionsKt.first((Iterable) selectionState.getValue())).longValue() == candidate.id) {
                break;
            }
            // Counts the entries passed over, so on a match it equals the entry's position.
            anchorIndex++;
        }
        int targetIndex = this.index;
        // Equal positions change nothing and give no haptic feedback.
        if (anchorIndex != targetIndex) {
            HapticFeedback feedback = this.haptics;
            if (anchorIndex < targetIndex) {
                // The feedback fires before the selection changes.
                feedback.performHapticFeedback(0);
                Set set = (Set) selectionState.getValue();
                // subList is half-open. With anchor 2 and target 5, the ids of entries 2 to 5
                // are used, so the target itself is included.
                ImmutableList range = list.subList(anchorIndex, targetIndex + 1);
                // The capacity is the range's size, with 10 used only when the size is unknown.
                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                ImmutableListIterator rangeIterator = new ImmutableListIterator(1, range);
                while (rangeIterator.hasNext()) {
                    ids.add(Long.valueOf(((ListEntry) rangeIterator.next()).id));
                }
                // plus builds a new set with the ids added; ids already selected, such as the
                // anchor's, stay once.
                selectionState.setValue(SetsKt.plus(set, ids));
            } else {
                feedback.performHapticFeedback(0);
                Set set = (Set) selectionState.getValue();
                // Going backward with target 1 and anchor 4 takes entries 1, 2 and 3. The anchor
                // is left out and the target is included.
                ImmutableList range = list.subList(targetIndex, anchorIndex);
                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                ImmutableListIterator rangeIterator = new ImmutableListIterator(1, range);
                while (rangeIterator.hasNext()) {
                    ids.add(Long.valueOf(((ListEntry) rangeIterator.next()).id));
                }
                // Same merge as the forward branch; nothing is ever removed from the selection.
                selectionState.setValue(SetsKt.plus(set, ids));
            }
        }
        return Unit.INSTANCE;
    }
}
