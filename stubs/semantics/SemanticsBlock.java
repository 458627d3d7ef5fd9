package semantics;

import android.view.View;

import java.util.Set;

import androidx.compose.runtime.MutableState;
import app.runtime.ObservableValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import model.ListEntry;

/**
 * Stand-in for the Compose semantics blocks, by kind: 1 marks a list entry's view selected while selection mode is on and
 * the entry's id is in the selection.
 */
public final class SemanticsBlock implements Function1 {
    public final ObservableValue mode;
    public final MutableState selection;
    public final ListEntry entry;
    public final int kind;

    public SemanticsBlock(ObservableValue mode, MutableState selection, ListEntry entry, int kind) {
        this.mode = mode;
        this.selection = selection;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        boolean selecting = (Boolean) this.mode.getValue();
        ((View) receiver).setSelected(selecting && ((Set) this.selection.getValue()).contains(this.entry.id));
        return Unit.INSTANCE;
    }
}
