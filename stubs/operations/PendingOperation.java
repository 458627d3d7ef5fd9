package operations;

/** Stand-in for an operation that can be cancelled while it is pending. */
public interface PendingOperation {
    void cancel();
}
