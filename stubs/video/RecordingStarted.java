package video;

/** Stand-in for the event sent once a recording has started. */
public final class RecordingStarted extends RecordEvent {
}
