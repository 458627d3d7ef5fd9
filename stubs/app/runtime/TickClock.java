package app.runtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Compose runtime's frame clock: a coroutine-context element whose runOnce
 * suspends until the next frame and resumes with block(frame time in nanoseconds).
 */
public interface TickClock extends CoroutineContext.Element {
    /** The one key all frame clocks share. */
    EmptyMarker KEY = new EmptyMarker(7);

    @Override
    default CoroutineContext.Key getKey() {
        return KEY;
    }

    Object runOnce(Continuation continuation, Function1 block);
}
