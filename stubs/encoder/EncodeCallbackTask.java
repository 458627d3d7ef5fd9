package encoder;

/** Stand-in for a posted encoder callback; kind 1 reports that encoding stopped. */
public final class EncodeCallbackTask implements Runnable {
    public final EncoderCallback callback;
    public final int kind;

    public EncodeCallbackTask(EncoderCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.onEncodeStop();
    }
}
