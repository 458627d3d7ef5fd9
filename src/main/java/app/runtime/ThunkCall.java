/*
 * A deferred read of a composer's current value. Every kind, 0 included, takes the same branch and
 * returns currentValue() at the moment of the call.
 */
package app.runtime;

import kotlin.jvm.functions.Function0;

public final class ThunkCall implements Function0 {
    public final int kind;
    public final Composer owner;

    public ThunkCall(int kind, Composer composer) {
        this.kind = kind;
        this.owner = composer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            default:
                return this.owner.currentValue();
        }
    }
}
