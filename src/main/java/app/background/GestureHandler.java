/*
 * Adapts a Function0 to a pointer input handler: kind 0 runs a press-gesture lambda and any other
 * kind runs a drag-gesture lambda. Each lambda is built from the pointer scope and action and runs
 * inside a child coroutineScope.
 */
package app.background;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.pointer.PointerScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScopeKt;

public final class GestureHandler implements PointerInputEventHandler {

    /**
     * Any value other than 0 selects the drag branch.
     */
    public final int kind;

    public final Function0 action;

    public GestureHandler(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // coroutineScope completes only after the lambda and any children it launched have
                // finished.
                Object outcome = CoroutineScopeKt.coroutineScope(new PressGestureLambda(scope, this.action, null), continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any
                // completed outcome becomes Unit.INSTANCE.
                return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
            }

            default: {
                Object outcome = CoroutineScopeKt.coroutineScope(new DragGestureLambda(scope, this.action, null), continuation);
                return outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : Unit.INSTANCE;
            }
        }
    }
}
