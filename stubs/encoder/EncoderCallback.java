package encoder;

import androidx.camera.video.internal.encoder.EncodeException;

/** Stand-in for the encoder's callback: told of errors and of the end of encoding. */
public interface EncoderCallback {
    void onEncodeError(EncodeException error);

    void onEncodeStop();
}
