package core;

import pipeline.ImageSource;

/** Stand-in for a frame queue: counts frames being taken in and keeps the newest one. */
public final class ImageQueueHandler {
    public final Object lock = new Object();
    public int pendingCount;
    public ImageFrame latest;

    /** Takes the newest frame from the source; the pending count drops once it is in. */
    public void process(ImageSource source) {
        ImageFrame frame = source.acquireLatestFrame();
        synchronized (lock) {
            pendingCount--;
            if (frame != null) {
                latest = frame;
            }
        }
    }
}
