package audio;

import android.media.AudioRecord;

import recorder.AudioStreamCallback;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for the audio stream over an AudioRecord: started and released flags and the silence callback. */
public final class AudioStreamWrapper {
    public final AudioRecord audioRecord;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean released = new AtomicBoolean(false);
    public AudioStreamCallback callback;
    public Executor callbackExecutor;
    public AudioRecordingCallbackImpl recordingCallback;

    public AudioStreamWrapper(AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
    }

    public void checkNotReleased() {
        if (released.get()) {
            throw new IllegalStateException("AudioStream has been released.");
        }
    }

    /** Stops and frees the AudioRecord; later calls do nothing. */
    public void release() {
        if (released.getAndSet(true)) {
            return;
        }
        if (started.getAndSet(false)) {
            audioRecord.stop();
        }
        audioRecord.release();
    }
}
