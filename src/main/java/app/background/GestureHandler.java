package app.background;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.binding.PendingAction;
import app.core.VoidResult;
import app.coroutines.Coroutines;
import app.intrinsics.SuspendMarker;
import app.pointer.PointerScope;
import app.resume.Continuation;

public final class GestureHandler implements PointerInputEventHandler {

    public final int kind;

    public final PendingAction action;

    public GestureHandler(PendingAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(PointerScope scope, Continuation continuation) {
        // Kind 0 runs the press gesture; every other kind runs the drag gesture.
        switch (this.kind) {
            case 0: {
                Object outcome = Coroutines.runScoped(new PressGestureLambda(scope, this.action, null), continuation);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends. Any
                // completed outcome becomes VoidResult.VALUE.
                return outcome == SuspendMarker.COROUTINE_SUSPENDED ? outcome : VoidResult.VALUE;
            }

            default: {
                Object outcome = Coroutines.runScoped(new DragGestureLambda(scope, this.action, null), continuation);
                return outcome == SuspendMarker.COROUTINE_SUSPENDED ? outcome : VoidResult.VALUE;
            }
        }
    }
}
