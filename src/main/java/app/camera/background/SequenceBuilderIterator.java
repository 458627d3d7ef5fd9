/*
 * Bridges a suspending producer block to a plain Java Iterator through a four-state machine.
 * hasNext resumes the stored continuation, and the block runs until yield stores a value and
 * suspends (READY) or until it completes and resumes this object (DONE). next hands out the value
 * and returns the state to NOT_READY, so the following hasNext resumes the block again. delegate
 * must hold the block's start before the first hasNext.
 */
package app.camera.background;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * An iterator whose values a suspending block hands out one at a time with yield: hasNext runs the
 * block (from delegate) until its next yield or its end.
 */
public final class SequenceBuilderIterator implements Iterator<Object>, Continuation<Unit> {
    /**
     * Example with a block that yields 1 and then ends: hasNext goes RUNNING and yield makes it
     * READY. next returns 1 and resets to NOT_READY. The next hasNext resumes the block, which
     * finishes, so resumeWith sets DONE and hasNext returns false.
     */
    private static final int NOT_READY = 0;
    private static final int READY = 1;
    private static final int DONE = 2;
    private static final int RUNNING = 3;

    private int state = NOT_READY;
    private Object nextValue;
    /** Where the block continues after its last yield; null while it runs or once done. */
    public Continuation<Unit> delegate;

    @Override
    public boolean hasNext() {
        while (true) {
            switch (this.state) {
                case NOT_READY:
                    break;
                case READY:
                    return true;
                case DONE:
                    return false;
                default:
                    throw new IllegalStateException("Iterator called from inside its own block");
            }
            // RUNNING marks that the block is executing, so a hasNext or next made from inside it
            // hits the default branch instead of resuming the block twice.
            this.state = RUNNING;
            Continuation<Unit> step = this.delegate;
            // Cleared before resuming so a used continuation is never resumed again; yield
            // installs the next one.
            this.delegate = null;
            step.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = NOT_READY;
        Object value = this.nextValue;
        // Dropping the reference lets the handed-out value be collected while the iterator waits.
        this.nextValue = null;
        return value;
    }

    /** Called by the block: hands out value and suspends until the next hasNext. */
    public Object yield(Object value, Continuation<Unit> continuation) {
        this.nextValue = value;
        this.state = READY;
        this.delegate = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** The block ended: rethrows its failure, otherwise there are no more values. */
    @Override
    public void resumeWith(Object result) {
        ResultKt.throwOnFailure(result);
        this.state = DONE;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
