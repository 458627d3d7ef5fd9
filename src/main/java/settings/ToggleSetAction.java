/*
 * Runs one of two actions on a captured entry, chosen by kind. Kind 0 adds the entry id to a Set
 * held in a MutableState and returns TRUE. Any other kind passes the entry to a Function1 and
 * returns Unit.
 */
package settings;

import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import model.ListEntry;

public final class ToggleSetAction implements Function0 {
    public final int kind;
    public final Object target;
    public final ListEntry entry;

    public ToggleSetAction(Object target, ListEntry entry, int kind) {
        this.kind = kind;
        this.target = target;
        this.entry = entry;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState state = (MutableState) this.target;
                state.setValue(SetsKt.plus((Set) state.getValue(), this.entry.id));
                return Boolean.TRUE;
            // Every kind except 0 lands here; for example, LazyItemLambda passes kind 1 together
            // with onEntryClick.
            default:
                ((Function1) this.target).invoke(this.entry);
                return Unit.INSTANCE;
        }
    }
}
