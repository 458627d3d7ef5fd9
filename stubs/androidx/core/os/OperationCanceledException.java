package androidx.core.os;

/** Stand-in for androidx.core's OperationCanceledException: thrown when an operation is cancelled. */
public class OperationCanceledException extends RuntimeException {
    public OperationCanceledException() {
        super("The operation has been canceled.");
    }
}
