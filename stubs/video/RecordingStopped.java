package video;

/**
 * Stand-in for the event sent when a recording ends: status 0 is success; other values are errors
 * (3 means the storage ran short).
 */
public final class RecordingStopped extends RecordEvent {
    public final int status;
    public final OutputResults result;

    public RecordingStopped(int status, OutputResults result) {
        this.status = status;
        this.result = result;
    }
}
