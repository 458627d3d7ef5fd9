package encoder;

/** Stand-in for the encoder's MediaCodec callback, which refers back to its encoder. */
public final class EncoderHolder {
    public final MediaEncoder encoder;

    public EncoderHolder(MediaEncoder encoder) {
        this.encoder = encoder;
    }
}
