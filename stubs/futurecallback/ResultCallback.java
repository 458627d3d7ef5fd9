package futurecallback;

import futures.FutureCallback;
import logging.Logger;
import recorder.VideoRecorder;
import recorder.RecorderSurfaceHandler;

/**
 * Stand-in for the recorder's merged future callbacks; kind picks the role. Kind 23 takes the
 * video encoder made by a configured encoder session; kind 13 is the audio source's callback.
 */
public final class ResultCallback implements FutureCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public ResultCallback(int kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /** Kind 13: the silence state goes to the recorder. Kind 23: a null encoder is ignored; otherwise the session must still be the recorder's current one, and the recorder keeps the encoder. */
    @Override
    public void onSuccess(Object result) {
        if (kind == 13) {
            ((VideoRecorder) first).onSilenceStateChanged((Boolean) result);
            return;
        }
        VideoRecorder recorder = ((RecorderSurfaceHandler) first).recorder;
        Logger.debug("Recorder", "VideoEncoder is created. " + result);
        if (result == null) {
            return;
        }
        Logger.checkState("Encoder session changed while configuring", recorder.videoEncoderSession == second);
        recorder.videoEncoder = result;
    }

    /** Kind 13: the recorder stops taking sound. Kind 23: the recorder keeps the setup error. */
    @Override
    public void onError(Throwable error) {
        if (kind == 13) {
            // The recording goes on without sound.
            Logger.warn("Recorder", "Error occurred after audio source started.", error);
            ((VideoRecorder) first).audioError = error;
            return;
        }
        Logger.warn("Recorder", "VideoEncoder Setup error: " + error, error);
        ((RecorderSurfaceHandler) first).recorder.setupError = error;
    }
}
