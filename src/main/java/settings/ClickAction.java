/*
 * Calls an optional handler on invoke and always returns Unit.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Row click action (kind 1): calls the handler when there is one.
 */
public final class ClickAction implements Function0 {
    public final int kind;
    public final Function0 handler;

    public ClickAction(int kind, Function0 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // A null handler makes the click do nothing instead of failing.
        if (this.handler != null) {
            this.handler.invoke();
        }
        return Unit.INSTANCE;
    }
}
