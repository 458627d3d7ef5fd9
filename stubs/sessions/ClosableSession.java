package sessions;

/** Stand-in for a session that is closed when its owner is done with it. */
public interface ClosableSession {
    void close();
}
