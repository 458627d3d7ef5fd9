package app.runtime;

/**
 * Stand-in for the Compose runtime's value holder of a composition local: how a provided value is
 * read back.
 */
public interface LocalValueHolder {
    Object readValue();
}
