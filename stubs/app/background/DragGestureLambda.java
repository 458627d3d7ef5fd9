package app.background;

import android.view.MotionEvent;

import app.pointer.PointerScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the Compose drag-gesture detector: while it runs, the start of each drag on the
 * scope's view (the first move after a press) calls action; when cancelled it stops listening.
 */
public final class DragGestureLambda extends PressGestureLambda {
    private boolean dragging;

    public DragGestureLambda(PointerScope scope, Function0 action, Continuation continuation) {
        super(scope, action, continuation);
    }

    @Override
    protected void listen(boolean on) {
        this.scope.view.setOnTouchListener(!on ? null : (v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                this.dragging = false;
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !this.dragging) {
                this.dragging = true;
                this.action.invoke();
            }
            return true;
        });
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new DragGestureLambda(this.scope, this.action, continuation);
    }
}
