package core;

import pipeline.FrameReader;
import pipeline.ImageSource;

/** Stand-in for a frame queue: counts frames being taken in and passes the newest one on to its output reader. */
public final class ImageQueueHandler {
    public final Object lock = new Object();
    public int pendingCount;
    public FrameReader output;

    /** Takes the newest frame from the source and hands it on; the pending count drops once it is in. */
    public void process(ImageSource source) {
        ImageFrame frame = source.acquireLatestFrame();
        synchronized (lock) {
            pendingCount--;
        }
        if (frame != null && output != null) {
            output.write(frame);
        }
    }
}
