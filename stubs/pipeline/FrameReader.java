package pipeline;

import core.ImageFrame;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Stand-in for an image reader: keeps the frames written to it and tells its listener on its executor of each one. */
public final class FrameReader implements ImageSource {
    private final ArrayDeque<ImageFrame> frames = new ArrayDeque<>();
    private final ImageAvailableListener listener;
    private final Executor executor;

    public FrameReader(ImageAvailableListener listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }

    /** Queues a frame and tells the listener that one can be acquired. */
    public void write(ImageFrame frame) {
        synchronized (frames) {
            frames.add(frame);
        }
        executor.execute(() -> listener.onImageReady(this));
    }

    /** The newest frame; older ones are dropped. */
    @Override
    public ImageFrame acquireLatestFrame() {
        synchronized (frames) {
            ImageFrame latest = frames.pollLast();
            frames.clear();
            return latest;
        }
    }

    @Override
    public ImageFrame acquireNextFrame() {
        synchronized (frames) {
            return frames.pollFirst();
        }
    }
}
