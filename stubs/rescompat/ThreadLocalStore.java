package rescompat;

/** Stand-in for ResourcesCompat's per-thread scratch value. */
public final class ThreadLocalStore {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    private ThreadLocalStore() {
    }
}
