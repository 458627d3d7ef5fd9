package settings;

import app.runtime.MutableStateHolder;
import app.immutable.ItemList;
import app.runtime.LongStateHolder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import models.ContactBlockedNumber;

/**
 * Pairs taps on entries. A second tap within 200 ms is handed to the pair handler together with
 * the first.
 */
public final class DebounceAction implements Function0 {
    public final ContactBlockedNumber entry;
    public final MutableStateHolder lastClick;
    public final LongStateHolder delayState;
    public final ItemList entries;
    public final MutableStateHolder selection;

    public DebounceAction(ContactBlockedNumber entry, MutableStateHolder lastClick, LongStateHolder delayState, ItemList entries, MutableStateHolder selection) {
        this.entry = entry;
        this.lastClick = lastClick;
        this.delayState = delayState;
        this.entries = entries;
        this.selection = selection;
    }

    @Override // s5.a_2
    public final Object invoke() {
        MutableStateHolder clickState = this.lastClick;
        Pair value = (Pair) clickState.getValue();
        LongStateHolder delay = this.delayState;
        long delayMillis = delay.getLongValue();
        MutableStateHolder selectionState = this.selection;
        ItemList list = this.entries;
        Q0.C_2 pairHandler = new Q0.C_2(8, list, selectionState);
        long firstTime = ((Number) value.getFirst()).longValue();
        ContactBlockedNumber current = this.entry;
        // -1 means no tap is pending. The time and entry are recorded and the delay is set to 250
        // ms.
        if (firstTime == -1L) {
            Long now = System.currentTimeMillis();
            value = new Pair(now, current);
            delayMillis = 250L;
        } else if (((Number) value.getFirst()).longValue() + 200 > System.currentTimeMillis()) {
            // a second tap within 200 ms of the recorded one is handled together with it
            Object previous = value.getSecond();
            // A recorded time is always stored with an entry here, and the reset pair carries -1,
            // so it never reaches this line.
            Intrinsics.checkNotNull(previous);
            pairHandler.invoke(current, previous);
            Long reset = -1L;
            value = new Pair(reset, null);
        }
        // Written on every call, even when a pending tap is older than 200 ms; the delay is then
        // set back to its own value.
        clickState.setValue(value);
        delay.setLongValue(delayMillis);
        return Unit.INSTANCE;
    }
}
