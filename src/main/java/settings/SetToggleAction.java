package settings;

import U0.a0_2;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import model.ListEntry;

/**
 * Updates the selection with the entry id, choosing the call by the flag captured at creation.
 */
public final class SetToggleAction implements Function0 {
    public final boolean selected;
    public final a0_2 selection;
    public final ListEntry entry;

    public SetToggleAction(boolean selected, a0_2 selection, ListEntry entry) {
        this.selected = selected;
        this.selection = selection;
        this.entry = entry;
    }

    @Override // s5.a_2
    public final Object invoke() {
        long id = this.entry.id;
        boolean isSelected = this.selected;
        a0_2 selectionState = this.selection;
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
