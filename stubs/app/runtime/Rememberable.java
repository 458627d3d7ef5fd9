package app.runtime;

/** Stand-in for the Compose runtime's RememberObserver: told when it is remembered and forgotten. */
public interface Rememberable {
    void onRemembered();

    void onForgotten();
}
