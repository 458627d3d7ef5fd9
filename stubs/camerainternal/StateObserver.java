package camerainternal;

/** Stand-in for the camera library's observable observer: told each new value. */
public interface StateObserver {
    void onNewData(Object value);
}
