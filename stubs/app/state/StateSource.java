package app.state;

/** Stand-in for something with a current state constant. */
public interface StateSource {
    Enum getState();
}
