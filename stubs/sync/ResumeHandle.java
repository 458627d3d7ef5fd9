package sync;

/** Stand-in for a waiter that is resumed when it may go on. */
public interface ResumeHandle {
    void resume();
}
