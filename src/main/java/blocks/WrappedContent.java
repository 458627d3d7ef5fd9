/*
 * Composable lambda that either runs the wrapped item or skips its group, depending on the changed
 * bits passed in.
 */
package blocks;

import app.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable wrapper (kind 1): runs the captured item in the caller's composition.
 */
public final class WrappedContent implements Function2 {
    public final int kind;
    public final Function2 item;

    public WrappedContent(int kind, Function2 item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // (changed & 3) != 2 is false only when the low two bits are exactly 10, as with changed 2
        // or 6; the composer's answer decides between running the item and skipToGroupEnd.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            this.item.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
