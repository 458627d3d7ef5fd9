package encoder;

import java.util.concurrent.Executor;

/** Stand-in for the recorder's encoder factory: makes an encoder for the given settings. */
public interface EncoderFactory {
    MediaEncoder create(Executor executor, EncoderSettings settings);
}
