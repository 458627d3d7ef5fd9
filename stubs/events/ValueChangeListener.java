package events;

/** Stand-in for a listener told of a changed value and its argument. */
public interface ValueChangeListener {
    void notifyValue(int value, int argument);
}
