package recorder;

/** Stand-in for the audio stream's callback: told when the system silences or unsilences the recording. */
public interface AudioStreamCallback {
    void onSilenceStateChanged(boolean silenced);
}
