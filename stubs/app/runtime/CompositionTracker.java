package app.runtime;

/** Stand-in for the Compose runtime's observer of the values a composition reads. */
public interface CompositionTracker {
    void track(Object value);
}
