package gl;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the GL helpers: the renderer's initialised flag and its thread check. */
public final class ThreadAssert {
    private ThreadAssert() {
    }

    public static void setFlag(AtomicBoolean flag, boolean value) {
        flag.set(value);
    }

    /** Throws unless called on the given thread. */
    public static void assertThread(Thread thread) {
        if (Thread.currentThread() != thread) {
            throw new IllegalStateException("Method call must be on the GL thread " + thread
                    + ", not " + Thread.currentThread());
        }
    }
}
