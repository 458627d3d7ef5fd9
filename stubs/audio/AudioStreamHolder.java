package audio;

/** Stand-in for the audio source's stream holder. */
public final class AudioStreamHolder {
    public final AudioStreamWrapper stream;

    public AudioStreamHolder(AudioStreamWrapper stream) {
        this.stream = stream;
    }
}
