package settings;

import app.runtime.MutableStateHolder;
import app.immutable.ItemList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import feedback.HapticFeedback;
import models.ContactBlockedNumber;

/**
 * Updates the selection with the entries between the first selected entry and index.
 */
public final class MoveItemAction implements Function0 {
    public final ItemList entries;
    public final int index;
    public final HapticFeedback haptics;
    public final MutableStateHolder selection;

    public MoveItemAction(ItemList entries, int index, HapticFeedback haptics, MutableStateHolder selection) {
        this.entries = entries;
        this.index = index;
        this.haptics = haptics;
        this.selection = selection;
    }

    @Override // s5.a_2
    public final Object invoke() {
        ItemList list = this.entries;
        Iterator iterator = list.iterator();
        int anchorIndex = 0;
        MutableStateHolder selectionState;
        // find the position of the first selected entry
        while (true) {
            boolean hasNext = iterator.hasNext();
            selectionState = this.selection;
            if (!hasNext) {
                // No match leaves anchorIndex at -1.
                anchorIndex = -1;
                break;
            }
            ContactBlockedNumber candidate = (ContactBlockedNumber) iterator.next();
            if (((Number) CollectionsKt.first((Iterable) selectionState.getValue())).longValue() == candidate.id) {
                break;
            }
            anchorIndex++;
        }
        int targetIndex = this.index;
        // Equal positions change nothing and give no haptic feedback.
        if (anchorIndex != targetIndex) {
            HapticFeedback feedback = this.haptics;
            if (anchorIndex < targetIndex) {
                feedback.performHapticFeedback(0);
                Set set = (Set) selectionState.getValue();
                // subList is half-open. With anchor 2 and target 5, the ids of entries 2, 3 and 4
                // are used, so the target itself is excluded.
                List range = list.subList(anchorIndex, targetIndex);
                ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator rangeIterator = range.iterator();
                while (rangeIterator.hasNext()) {
                    ids.add(Long.valueOf(((ContactBlockedNumber) rangeIterator.next()).id));
                }
                selectionState.setValue(SetsKt.plus(set, ids));
            } else {
                feedback.performHapticFeedback(0);
                Set set2 = (Set) selectionState.getValue();
                // Going backward with target 1 and anchor 4 takes entries 1, 2 and 3. The anchor
                // is left out and the target is included.
                List range2 = list.subList(targetIndex, anchorIndex);
                ArrayList ids2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range2, 10));
                Iterator rangeIterator2 = range2.iterator();
                while (rangeIterator2.hasNext()) {
                    ids2.add(Long.valueOf(((ContactBlockedNumber) rangeIterator2.next()).id));
                }
                selectionState.setValue(SetsKt.plus(set2, ids2));
            }
        }
        return Unit.INSTANCE;
    }
}
