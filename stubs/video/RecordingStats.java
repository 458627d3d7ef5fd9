package video;

/** Stand-in for a recording's statistics: how long it has recorded so far. */
public final class RecordingStats {
    public final long durationNanos;

    public RecordingStats(long durationNanos) {
        this.durationNanos = durationNanos;
    }
}
