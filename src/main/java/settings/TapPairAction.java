/*
 * Handles a tap on one entry using the shared lastClick and delay states. A first tap records its
 * time and entry. A tap within 200 ms of that record passes both entries to a SelectRangeAction,
 * which adds the range to the selection, and then the record is cleared. Both states are written
 * back at the end of every call.
 */
package settings;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableLongState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import model.ListEntry;
import kotlinx.collections.immutable.PersistentList;

/**
 * Pairs taps on entries. A second tap within 200 ms is handed to the pair handler together with
 * the first.
 */
public final class TapPairAction implements Function0 {
    /**
     * The entry this action was built for; it becomes the current entry of a pair.
     */
    public final ListEntry entry;
    public final MutableState lastClick;
    public final MutableLongState delayState;
    public final PersistentList entries;
    public final MutableState selection;

    public TapPairAction(ListEntry entry, MutableState lastClick, MutableLongState delayState, PersistentList entries, MutableState selection) {
        this.entry = entry;
        this.lastClick = lastClick;
        this.delayState = delayState;
        this.entries = entries;
        this.selection = selection;
    }

    @Override // Function0
    public final Object invoke() {
        MutableState clickState = this.lastClick;
        Pair lastTap = (Pair) clickState.getValue();
        MutableLongState delay = this.delayState;
        long delayMillis = delay.getLongValue();
        MutableState selectionState = this.selection;
        PersistentList list = this.entries;
        // A new handler is built on each call, over the same list and selection state.
        SelectRangeAction pairHandler = new SelectRangeAction(8, list, selectionState);
        long firstTime = ((Number) lastTap.getFirst()).longValue();
        ListEntry current = this.entry;
        // -1 means no tap is pending. The time and entry are recorded and the delay is set to 250
        // ms.
        if (firstTime == -1L) {
            Long now = System.currentTimeMillis();
            lastTap = new Pair(now, current);
            // Only a first tap changes the delay; every other call stores back the value it read.
            delayMillis = 250L;
        } else if (((Number) lastTap.getFirst()).longValue() + 200 > System.currentTimeMillis()) {
            // a second tap within 200 ms of the recorded one is handled together with it
            Object previous = lastTap.getSecond();
            // A recorded time is always stored with an entry here, and the reset pair carries -1,
            // so it never reaches this line.
            Intrinsics.checkNotNull(previous);
            // Example: a first tap on entry A at 1000 ms and a tap on B at 1150 ms; 1000 + 200 =
            // 1200 is greater than 1150, so B and A are paired and every entry between them is
            // selected.
            pairHandler.invoke(current, previous);
            Long reset = -1L;
            // Returns to the no-tap form, so the next tap starts a new pair.
            lastTap = new Pair(reset, null);
        }
        // Written on every call, even when a pending tap is older than 200 ms; the delay is then
        // set back to its own value.
        clickState.setValue(lastTap);
        delay.setLongValue(delayMillis);
        return Unit.INSTANCE;
    }
}
