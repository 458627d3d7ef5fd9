package app.background;

import android.view.MotionEvent;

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
 * Stand-in for the Compose drag-gesture detector: while it runs, the start of each drag on the
 * scope's view (the first move after a press) calls action; when cancelled it stops listening.
 */
public final class DragGestureLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PointerScope scope;
    public final Function0 action;
    private int label;
    private boolean dragging;

    public DragGestureLambda(PointerScope scope, Function0 action, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.scope.view.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    this.dragging = false;
                } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !this.dragging) {
                    this.dragging = true;
                    this.action.invoke();
                }
                return true;
            });
            this.label = 1;
            Object waited = DelayKt.awaitCancellation(this);
            if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return waited;
            }
        }
        this.scope.view.setOnTouchListener(null);
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DragGestureLambda(this.scope, this.action, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DragGestureLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
