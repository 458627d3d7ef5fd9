package app.runtime;

/**
 * Stand-in for a composition resource released when the composition forgets it.
 */
public interface SessionRecord {
    void release();
}
