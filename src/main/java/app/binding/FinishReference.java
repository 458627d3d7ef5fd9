/*
 * Wraps a method reference whose invocation finishes the Activity it was created with.
 */
package app.binding;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A reference to a no-argument method whose invoke() dispatches on kind; kinds 4, 19 and 21 call finish(). */
public final class FinishReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public FinishReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                ((Activity) this.receiver).finish();
                return Unit.INSTANCE;
        }
    }
}
