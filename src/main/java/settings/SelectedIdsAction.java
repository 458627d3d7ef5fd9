/*
 * Runs one action with the current selection and then clears the selection.
 */
package settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Selection-toolbar actions, by kind: 5 hands the selected ids to the action, then clears the
 * selection.
 */
public final class SelectedIdsAction implements Function0 {
    public final Function1 action;
    public final MutableState selection;
    public final Function0 clear;
    public final int kind;

    public SelectedIdsAction(Function1 action, MutableState selection, Function0 clear, int kind) {
        this.action = action;
        this.selection = selection;
        this.clear = clear;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The action gets the selection value itself, read before clear runs, so it sees the ids
        // as they were at the click.
        this.action.invoke(this.selection.getValue());
        // Clearing comes after the action, so the action's input is not emptied first.
        this.clear.invoke();
        return Unit.INSTANCE;
    }
}
