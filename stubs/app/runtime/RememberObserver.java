package app.runtime;

/**
 * Stand-in for the Compose runtime's remember observer: told when a remembered value enters the
 * composition, leaves it, or is dropped before entering.
 */
public interface RememberObserver {
    void onRegistered();

    void onReleased();

    void onDiscarded();
}
