package operations;

/** Stand-in for a cancellation signal's listener: told once the operation is cancelled. */
public interface OnCancelListener {
    void onCancel();
}
