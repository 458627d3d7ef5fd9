package camera2;

import core.ImageFrame;
import imagecapture.ProcessingRequest;

/** Stand-in for the capture pipeline's image step: gives each captured frame to the current capture. */
public final class ImagePipelineTask {
    /** The capture now waiting for its frame, or null. */
    public volatile Object currentRecord;

    /** Completes the current capture with the frame and ends it; a frame with no capture waiting is dropped. */
    public void onImageCaptured(ImageFrame frame) {
        ProcessingRequest record = (ProcessingRequest) currentRecord;
        if (record == null) {
            return;
        }
        record.task.resultCompleter.set(frame);
        record.task.finish();
        currentRecord = null;
    }
}
