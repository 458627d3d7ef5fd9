package pipeline;

import kotlin.coroutines.Continuation;

/**
 * Stand-in for a suspending step whose state machine ResumeContinuation re-enters.
 */
public interface StepRunner {
    Object execute(Continuation continuation, Object argument);
}
