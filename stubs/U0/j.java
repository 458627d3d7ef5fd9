package U0;

/** Stand-in for the Compose runtime's node lifecycle callback: told when its node is released. */
public interface j {
    void onRelease();
}
