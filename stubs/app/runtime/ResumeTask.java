package app.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Stand-in for the cancellation handler of a frame awaiter (kind 0): takes the awaiter out of the runner's queues.
 */
public final class ResumeTask implements Function1 {
    public final ContinuationSlot slot;
    public final OnceRunner runner;
    public final Ref.IntRef ticket;
    public final int kind;

    public ResumeTask(ContinuationSlot slot, OnceRunner runner, Ref.IntRef ticket, int kind) {
        this.slot = slot;
        this.runner = runner;
        this.ticket = ticket;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object cause) {
        synchronized (this.runner.lock) {
            if (this.runner.currentQueue.remove(this.slot) || this.runner.spareQueue.remove(this.slot)) {
                this.runner.generation.decrementAndGet();
            }
        }
        return Unit.INSTANCE;
    }
}
