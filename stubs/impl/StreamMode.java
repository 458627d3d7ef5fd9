package impl;

/** Stand-in for the camera library's stream use cases that a use case can declare. */
public enum StreamMode {
    STREAM_SHARING
}
