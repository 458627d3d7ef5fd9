/*
 * A suspend lambda that takes a Boolean and runs action only when that Boolean is false. invoke()
 * builds a fresh instance through create(), which stores the Boolean in flag, then runs that
 * instance's invokeSuspend directly with Unit; the instance invoke() is called on only carries
 * action.
 */
package app.background;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class ConditionalRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create(), so an instance built straight from the constructor keeps false and
     * runs action.
     */
    public boolean flag;
    public final Function0 action;

    public ConditionalRefreshLambda(Function0 action,
                                    Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!this.flag) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The flag is copied onto the new instance; the receiving instance's own flag is not
        // read.
        ConditionalRefreshLambda lambda = new ConditionalRefreshLambda(this.action, continuation);
        lambda.flag = ((Boolean) value).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean flag = (Boolean) value;
        // The unboxed value is discarded; a null argument throws NullPointerException here, before
        // anything else runs.
        flag.booleanValue();
        ConditionalRefreshLambda lambda = (ConditionalRefreshLambda) create(flag, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        // Runs synchronously on the calling thread and never suspends; Unit is returned regardless
        // of what invokeSuspend produced.
        lambda.invokeSuspend(result);
        return result;
    }
}
