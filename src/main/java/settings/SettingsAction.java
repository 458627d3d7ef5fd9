/*
 * Returns Unit on every invoke, whatever its kind.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Settings click actions without captures, by kind: 2 is clickableItem's row action, which does nothing.
 */
public final class SettingsAction implements Function0 {
    public final int kind;

    public SettingsAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // No side effect for any kind value.
        return Unit.INSTANCE;
    }
}
