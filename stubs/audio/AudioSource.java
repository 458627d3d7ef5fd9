package audio;

import futurecallback.ResultCallback;
import recorder.AudioStreamCallback;

import java.util.concurrent.Executor;

/**
 * Stand-in for the recorder's audio source: its state (1 configured, 2 started, 3 released) and its
 * callback, told on its executor when the stream is silenced and when reading fails.
 */
public final class AudioSource implements AudioStreamCallback {
    public int state = 1;
    public Executor callbackExecutor;
    public ResultCallback recordingCallback;

    @Override
    public void onSilenceStateChanged(boolean silenced) {
        callbackExecutor.execute(() -> recordingCallback.onSuccess(silenced));
    }

    /** A failure of the started source. */
    public void reportError(Throwable error) {
        callbackExecutor.execute(() -> recordingCallback.onError(error));
    }
}
