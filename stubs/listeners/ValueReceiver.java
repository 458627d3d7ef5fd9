package listeners;

/** Stand-in for a receiver of int values. */
public interface ValueReceiver {
    void onValue(int value);
}
