/*
 * Batches coroutines that wait for the next tick. runOnce queues a cancellable continuation
 * together with its block, and completeAll later runs every queued block with the frame time and
 * resumes each continuation with its result or failure. The first waiter of each generation runs
 * the action; if the action throws, the failure is kept, every queued waiter fails with it, and
 * every later runOnce fails at once. Two queues are swapped under the lock so that completeAll
 * drains one batch while new waiters use the other list. The packed counter gives each waiter a
 * ticket naming the generation it joined.
 */
package app.runtime;

import collection.MutableObjectList;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Element.DefaultImpls;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class OnceRunner implements TickClock
{
    /**
     * Called outside the lock by the first waiter of a generation; if it throws, that throwable
     * becomes the lasting failure.
     */
    public final Function0 action;
    /**
     * Guards both queues, the failure and the swap, so runOnce and completeAll each see a whole
     * batch.
     */
    public final Object lock;
    // low 27 bits count waiters, bits 27..30 hold the generation
    public final AtomicInteger generation;
    public MutableObjectList currentQueue;
    /**
     * Reused: once completeAll has drained and cleared a queue, that queue becomes the next spare.
     */
    public MutableObjectList spareQueue;
    /**
     * Once set it is never cleared, so the runner stays failed from then on.
     */
    public Throwable failure;
    
    public OnceRunner(final Function0 action) {
        this.action = action;
        this.lock = new Object();
        this.generation = new AtomicInteger(0);
        this.currentQueue = new MutableObjectList();
        this.spareQueue = new MutableObjectList();
    }
    
    public final void completeAll(final long frameTimeNanos) {
        synchronized (this.lock) {
            final MutableObjectList currentQueue = this.currentQueue;
            // The swap keeps the batch being drained apart from the list that later waiters join.
            this.currentQueue = this.spareQueue;
            this.spareQueue = currentQueue;
            int current;
            do {
                current = this.generation.get();
            } while (!this.generation.compareAndSet(current, ((current >>> 27 & 0xF) + 1 & 0xF) << 27));
            for (int size = currentQueue.size, i = 0; i < size; ++i) {
                final ContinuationSlot continuationSlot = (ContinuationSlot)currentQueue.get(i);
                final Function1 block = continuationSlot.block;
                // A slot whose block or continuation is null is skipped without resuming anything.
                if (block != null) {
                    final CancellableContinuationImpl cancellable = continuationSlot.cancellable;
                    if (cancellable == null) {
                        continue;
                    }
                    Object result;
                    try {
                        // A block that throws fails only its own continuation; the other waiters
                        // in the batch still resume.
                        result = block.invoke(frameTimeNanos);
                    }
                    catch (final Throwable t) {
                        result = ResultKt.createFailure(t);
                    }
                    cancellable.resumeWith(result);
                }
            }
            // Emptied here so that the list can serve as the next spare queue.
            currentQueue.clear();
        }
    }
    
    @Override
    public final Object fold(final Object initial, final Function2 operation) {
        return operation.invoke(initial, this);
    }
    
    @Override
    public final Element get(final Key key) {
        return DefaultImpls.get(this, key);
    }
    
    @Override
    public final CoroutineContext minusKey(final Key key) {
        return DefaultImpls.minusKey(this, key);
    }
    
    @Override
    public final CoroutineContext plus(final CoroutineContext context) {
        return DefaultImpls.plus(this, context);
    }
    
    @Override
    public final Object runOnce(final Continuation continuation, final Function1 block) {
        // Wrapping the intercepted continuation makes resumption go through its dispatcher.
        final CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuation.initCancellability();
        final ContinuationSlot continuationSlot = new ContinuationSlot();
        continuationSlot.block = block;
        continuationSlot.cancellable = cancellableContinuation;
        // Starts at -1. Once the waiter is queued it holds the generation this waiter joined, and
        // the cancellation handler receives it.
        final Ref.IntRef ticket = new Ref.IntRef();
        ticket.element = -1;
        final boolean firstWaiter;
        synchronized (this.lock) {
            final Throwable failure = this.failure;
            if (failure != null) {
                // After a failure the waiter is never queued and gets the stored throwable
                // straight away.
                cancellableContinuation.resumeWith(ResultKt.createFailure(failure));
                return cancellableContinuation.getResult();
            }
            final int counter = this.generation.incrementAndGet();
            // A count of exactly 1 after the increment marks the first waiter of this generation;
            // for example, 0x08000000 (generation 1, no waiters) becomes 0x08000001.
            firstWaiter = (0x7FFFFFF & counter) == 0x1;
            ticket.element = (counter >>> 27 & 0xF);
            this.currentQueue.add(continuationSlot);
        }
        // Registered after the slot is queued and outside the lock.
        cancellableContinuation.invokeOnCancellation(new ResumeTask(continuationSlot, this, ticket, 0));
        if (firstWaiter) {
            try {
                // Runs outside the lock, so other threads can queue or complete while the action
                // executes.
                this.action.invoke();
            }
            catch (final Throwable t) {
                synchronized (this.lock) {
                    // Only the first failure is recorded and sent out; a throw that comes later is
                    // dropped.
                    if (this.failure == null) {
                        this.failure = t;
                        final MutableObjectList currentQueue = this.currentQueue;
                        final Object[] content = currentQueue.content;
                        for (int size = currentQueue.size, j = 0; j < size; ++j) {
                            final CancellableContinuationImpl cancellable = ((ContinuationSlot)content[j]).cancellable;
                            if (cancellable != null) {
                                // Every waiter queued so far, normally including this caller, is
                                // failed with the same throwable.
                                cancellable.resumeWith(ResultKt.createFailure(t));
                            }
                        }
                        this.currentQueue.clear();
                        // Resets the counter to a new generation in the same way completeAll does.
                        int current;
                        do {
                            current = this.generation.get();
                        } while (!this.generation.compareAndSet(current, ((current >>> 27 & 0xF) + 1 & 0xF) << 27));
                    }
                }
            }
        }
        // Returns the result if the continuation has already been resumed, as on the failure path;
        // otherwise it returns the suspension marker.
        return cancellableContinuation.getResult();
    }
}
