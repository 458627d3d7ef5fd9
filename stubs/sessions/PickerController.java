package sessions;

/**
 * Stand-in for a picker's controller: tells its callback each picked position with the current
 * selection and value, and closes its session when picking is finished.
 */
public class PickerController {
    public final Callback callback;
    public Object selection;
    public Object value;
    public ClosableSession session;
    public boolean active = true;

    public PickerController(Callback callback) {
        this.callback = callback;
    }

    public Object currentValue() {
        return this.value;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Told each picked position. */
    public interface Callback {
        void onSelected(int position, Object selection, Object value);
    }
}
