package imagecapture;

/** Stand-in for the image pipeline's current capture: an id and the attempt it belongs to. */
public final class ProcessingRequest {
    public final int id;
    public final CaptureTask task;

    public ProcessingRequest(int id, CaptureTask task) {
        this.id = id;
        this.task = task;
    }
}
