package app.runtime;

/**
 * Stand-in for the Compose runtime's state-object marker.
 */
public interface StateObject {
}
