/*
 * Forwards a switch's new checked value unchanged to callback and returns Unit, whatever the
 * callback returns.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Checked-change handler of a switch (kind 1): passes the new value on to callback.
 */
public final class CheckedChangeAction implements Function1 {
    public final int kind;
    public final Function1 callback;

    public CheckedChangeAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object checked) {
        this.callback.invoke(checked);
        return Unit.INSTANCE;
    }
}
