package app.background;

import app.binding.PendingAction;
import app.core.VoidResult;
import app.functions.ComposableItem;
import app.resume.Continuation;
import app.suspend.SuspendingBody;

/**
 * Like RefreshSuspendLambda, except that action runs conditionally.
 */
public final class ConditionalRefreshLambda extends SuspendingBody implements ComposableItem {

    public boolean value;
    public final PendingAction action;

    public ConditionalRefreshLambda(PendingAction action,
                                    Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Object resume(Object obj) {
        com.bumptech.glide.d_2.c0(obj);
        // action runs only when the captured flag is false.
        if (!this.value) {
            this.action.run();
        }
        return VoidResult.VALUE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The flag is copied onto the new instance; the receiving instance's own value is not
        // read.
        ConditionalRefreshLambda lambda = new ConditionalRefreshLambda(this.action, continuation);
        lambda.value = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        Boolean flag = (Boolean) obj;
        // Unboxing here throws NullPointerException for a null flag before any instance is
        // created.
        flag.booleanValue();
        ConditionalRefreshLambda lambda = (ConditionalRefreshLambda) create((Continuation) obj2, flag);
        VoidResult result = VoidResult.VALUE;
        lambda.resume(result);
        return result;
    }
}
