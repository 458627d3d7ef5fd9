package settings;

import app.runtime.MutableStateHolder;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import models.ContactBlockedNumber;

/**
 * Updates the selection with the entry id, choosing the call by the flag captured at creation.
 */
public final class SetToggleAction implements Function0 {
    public final boolean selected;
    public final MutableStateHolder selection;
    public final ContactBlockedNumber entry;

    public SetToggleAction(boolean selected, MutableStateHolder selection, ContactBlockedNumber entry) {
        this.selected = selected;
        this.selection = selection;
        this.entry = entry;
    }

    @Override // s5.a_2
    public final Object invoke() {
        long id = this.entry.id;
        boolean isSelected = this.selected;
        MutableStateHolder selectionState = this.selection;
        // The flag does not come from the current set. The list row rebuilds this action whenever
        // selected changes.
        if (isSelected) {
            selectionState.setValue(SetsKt.minus((Set) selectionState.getValue(), id));
        } else {
            selectionState.setValue(SetsKt.plus((Set) selectionState.getValue(), id));
        }
        return Unit.INSTANCE;
    }
}
