/*
 * Flips one entry's id in a shared selection set. If the captured selected flag is true the id is
 * removed, otherwise it is added, and the new set is written back to the MutableState.
 */
package settings;

import androidx.compose.runtime.MutableState;
import java.util.Set;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import model.ListEntry;

public final class SetToggleAction implements Function0 {
    public final boolean selected;
    public final MutableState selection;
    public final ListEntry entry;

    public SetToggleAction(boolean selected, MutableState selection, ListEntry entry) {
        this.selected = selected;
        this.selection = selection;
        this.entry = entry;
    }

    @Override // Function0
    public final Object invoke() {
        long id = this.entry.id;
        // The flag is fixed at construction and never re-read, so the action has to be rebuilt
        // whenever the entry's membership changes.
        boolean isSelected = this.selected;
        MutableState selectionState = this.selection;
        if (isSelected) {
            selectionState.setValue(SetsKt.minus((Set) selectionState.getValue(), id));
        } else {
            selectionState.setValue(SetsKt.plus((Set) selectionState.getValue(), id));
        }
        return Unit.INSTANCE;
    }
}
