package channels;

import java.util.concurrent.LinkedBlockingQueue;

/** Stand-in for a coroutine channel that is sent to without waiting: an unbounded queue. */
public final class LinkQueue {
    public final LinkedBlockingQueue<Object> queue = new LinkedBlockingQueue<>();

    public void send(Object element) {
        this.queue.add(element);
    }
}
