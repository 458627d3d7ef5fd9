package imagecapture;

/** Stand-in for the image pipeline's current capture: an id and the attempt it belongs to. */
public final class SessionRecord {
    public final int id;
    public final CaptureTask task;

    public SessionRecord(int id, CaptureTask task) {
        this.id = id;
        this.task = task;
    }
}
