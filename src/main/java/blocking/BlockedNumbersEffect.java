/*
 * Coroutine-style effect body. invoke reads the numbers state and, when it is null or empty, asks
 * the activity's lazily created view model to reload. A non-empty list is left alone. It always
 * returns Unit without suspending.
 */
package blocking;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.fossify.commons.activities.ManageBlockedNumbersActivity;

/**
 * The blocked-numbers screen's effect, run when the list changes: an empty list is read again
 * from the system (so the screen loads its numbers when it opens).
 */
public final class BlockedNumbersEffect implements Function2 {
    public final ManageBlockedNumbersActivity activity;
    public final MutableState numbers;
    public final Object continuation;

    public BlockedNumbersEffect(ManageBlockedNumbersActivity activity, MutableState numbers, Object continuation) {
        this.activity = activity;
        this.numbers = numbers;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Object list = this.numbers.getValue();
        // The cast means the state must hold a java.util.List or null.
        if (list == null || ((java.util.List) list).isEmpty()) {
            ((ManageBlockedNumbersActivity.BlockedNumbersViewModel) this.activity.viewModelLazy.getValue()).updateBlockedNumbers();
        }
        return Unit.INSTANCE;
    }
}
