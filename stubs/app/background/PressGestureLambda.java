package app.background;

import app.pointer.PointerScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * Stand-in for the Compose tap-gesture detector: while it runs, a tap on the scope's view calls
 * action; when cancelled it stops listening.
 */
public class PressGestureLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PointerScope scope;
    public final Function0 action;
    private int label;

    public PressGestureLambda(PointerScope scope, Function0 action, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.action = action;
    }

    /** Starts (on) or stops listening for the gesture on the scope's view. */
    protected void listen(boolean on) {
        // Unlike Compose's tap detector, which reads raw pointer events, this takes over the
        // view's single click listener, replacing any other, and clears it when stopped.
        this.scope.view.setOnClickListener(on ? v -> this.action.invoke() : null);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            listen(true);
            this.label = 1;
            Object waited = DelayKt.awaitCancellation(this);
            if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return waited;
            }
        }
        listen(false);
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new PressGestureLambda(this.scope, this.action, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PressGestureLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
