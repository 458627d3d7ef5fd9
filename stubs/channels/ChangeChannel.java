package channels;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Stand-in for an unlimited channel of changes: offered elements queue up until polled. */
public final class ChangeChannel implements ChangeSink {
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();

    @Override
    public Object offer(Object element) {
        this.queue.add(element);
        return kotlin.Unit.INSTANCE;
    }
}
