/*
 * Wraps a toggle row's click as a Kotlin Function0: each invoke reports the flipped checked value
 * to onCheckedChange and returns Unit.
 */
package toggles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action of a toggle row (kind 2): calls onCheckedChange with the opposite of checked.
 */
public final class ToggleAction implements Function0 {
    public final int kind;
    public final Function1 onCheckedChange;
    /**
     * Fixed at construction, so the value flipped is the state when this action was built, not any
     * later state.
     */
    public final boolean checked;

    public ToggleAction(int kind, Function1 onCheckedChange, boolean checked) {
        this.kind = kind;
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        this.onCheckedChange.invoke(!this.checked);
        return Unit.INSTANCE;
    }
}
