package encoder;

import android.media.MediaCodec;

import concurrent.Completer;
import futureapi.ListenableFuture;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for one MediaCodec input buffer of an encoder: filled, then submitted (or cancelled)
 * once; its termination future completes when that has happened.
 */
public final class CodecInputBuffer {
    private final MediaCodec mediaCodec;
    private final int index;
    private final Completer terminationCompleter = new Completer();
    public final ListenableFuture terminationFuture = terminationCompleter.future;
    public final AtomicBoolean terminated = new AtomicBoolean(false);
    public boolean endOfStream;
    /** How many bytes of the buffer were filled. */
    public int length;
    private long timestampUs;

    public CodecInputBuffer(MediaCodec mediaCodec, int index) {
        this.mediaCodec = mediaCodec;
        this.index = index;
    }

    public void setTimestamp(long timestampUs) {
        if (terminated.get()) {
            throw new IllegalStateException("The buffer is submitted or canceled.");
        }
        this.timestampUs = Math.max(0L, timestampUs);
    }

    /** Queues the buffer to the codec, flagged end-of-stream when set; false when already submitted or cancelled. */
    public boolean submit() {
        if (!terminated.compareAndSet(false, true)) {
            return false;
        }
        try {
            mediaCodec.queueInputBuffer(index, 0, length, timestampUs,
                    endOfStream ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
            terminationCompleter.set(null);
            return true;
        } catch (IllegalStateException e) {
            terminationCompleter.setException(e);
            return false;
        }
    }
}
