package app.background;

import app.binding.PendingAction;
import app.core.VoidResult;
import app.coroutines.TaskScope;
import app.functions.ComposableItem;
import app.resume.Continuation;
import app.suspend.SuspendingBody;

/**
 * A coroutine body that runs action once each time it is resumed.
 */
public final class RefreshSuspendLambda extends SuspendingBody implements ComposableItem {

    public final PendingAction action;

    public RefreshSuspendLambda(PendingAction action,
                                Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Object resume(Object obj) {
        // d_2.c0 receives the incoming result before action runs.
        com.bumptech.glide.d_2.c0(obj);
        this.action.run();
        return VoidResult.VALUE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new RefreshSuspendLambda(this.action, continuation);
    }

    /**
     * Each call builds a fresh instance with the given continuation, so action runs once per call.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        RefreshSuspendLambda lambda = (RefreshSuspendLambda) create((Continuation) obj2, (TaskScope) obj);
        VoidResult result = VoidResult.VALUE;
        lambda.resume(result);
        return result;
    }
}
