/*
 * A continuation frame for StepRunner: when resumed, it stores the result, flags its label and
 * calls execute again with itself.
 */
package app.runtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import pipeline.StepRunner;

public final class ResumeContinuation extends ContinuationImpl {
    public Function1 callback;
    public final StepRunner owner;
    public Object result;
    public int label;

    public ResumeContinuation(StepRunner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower bits alone, so the label's step value survives the
        // flag.
        this.label |= 0x80000000;
        return owner.execute(this, null);
    }
}
