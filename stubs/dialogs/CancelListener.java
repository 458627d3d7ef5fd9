package dialogs;

/** Stand-in for a cancel callback. */
public interface CancelListener {
    void onCancel();
}
