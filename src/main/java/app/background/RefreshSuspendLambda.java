/*
 * A suspend lambda that calls action once for each run and ignores the coroutine scope it
 * receives. BackgroundTask kind 0 passes a new instance to launch, so action runs inside that
 * coroutine.
 */
package app.background;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class RefreshSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function0 action;

    public RefreshSuspendLambda(Function0 action,
                                Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // ResultKt.throwOnFailure receives the incoming result before action runs.
        ResultKt.throwOnFailure(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshSuspendLambda(this.action, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create() copies only action into a new instance, which then runs at once on this thread
        // with Unit and never suspends.
        RefreshSuspendLambda lambda = (RefreshSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        lambda.invokeSuspend(result);
        return result;
    }
}
