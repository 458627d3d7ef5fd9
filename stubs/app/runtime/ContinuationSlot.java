package app.runtime;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Stand-in for the Compose frame clock's awaiter: the frame block and the suspended caller.
 */
public final class ContinuationSlot {
    public Function1 block;
    public CancellableContinuationImpl cancellable;
}
