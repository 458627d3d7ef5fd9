package video;

/** Stand-in for the periodic status event of a running recording. */
public final class RecordingStatus extends RecordEvent {
    public final RecordingStats timing;

    public RecordingStatus(RecordingStats timing) {
        this.timing = timing;
    }
}
