package video;

/** Stand-in for the video capture use case whose stream updates are watched. */
public final class StreamSource {
}
