package camera2;

/** Stand-in for a capture pipeline step's state: whether its trigger was sent. */
public final class CaptureState {
    public volatile boolean isTriggered;
}
