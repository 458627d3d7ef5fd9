package imagecapture;

/** Stand-in for the take-picture manager as seen by a capture: it can queue a request again. */
public interface RequestProcessor {
    void retry(PictureRequest request);
}
