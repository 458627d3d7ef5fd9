package audio;

import java.util.concurrent.Executor;

/** Stand-in for the recorder's audio source as it is released: its executor and its stream. */
public final class AudioRecordConfig {
    public final Executor executor;
    public final AudioStreamWrapper stream;

    public AudioRecordConfig(Executor executor, AudioStreamWrapper stream) {
        this.executor = executor;
        this.stream = stream;
    }
}
