package coroutines;

/** Stand-in for a cancellable continuation resumed with a value. */
public interface CancellableContinuation {
    void resume(Object value);
}
