package imagewriter;

import android.media.ImageWriter;

/** Stand-in for the frame forwarder: queues each new frame into an ImageWriter, optionally restamped. */
public final class ImageForwarder {
    public final Object lock = new Object();
    public final ImageWriter writer;
    public boolean isClosed;
    public boolean overrideTimestamp;
    /** The timestamp to put on forwarded frames; -1 keeps their own. */
    public long timestamp = -1L;

    public ImageForwarder(ImageWriter writer) {
        this.writer = writer;
    }
}
