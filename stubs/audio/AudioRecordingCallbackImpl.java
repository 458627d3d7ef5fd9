package audio;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import java.util.List;

/** Stand-in for the audio stream's recording callback: reports whether the system silenced this stream's recording. */
public final class AudioRecordingCallbackImpl extends AudioManager.AudioRecordingCallback {
    public final AudioStreamWrapper stream;

    public AudioRecordingCallbackImpl(AudioStreamWrapper stream) {
        this.stream = stream;
    }

    /**
     * Unlike CameraX, which reports only a change of silence state, this stub reports every
     * matching config.
     */
    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        int sessionId = stream.audioRecord.getAudioSessionId();
        for (AudioRecordingConfiguration config : configs) {
            if (config.getClientAudioSessionId() == sessionId && stream.callback != null) {
                boolean silenced = config.isClientSilenced();
                stream.callbackExecutor.execute(() -> stream.callback.onSilenceStateChanged(silenced));
                return;
            }
        }
    }
}
