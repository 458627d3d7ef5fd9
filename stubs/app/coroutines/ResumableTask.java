package app.coroutines;

/** Stand-in for a suspended task that is resumed with a value. */
public interface ResumableTask {
    void resume(Object value);
}
