package configbuilder;

import android.util.Size;

import camimpl.Timebase;
import encoder.CodecDataSpace;
import encoder.EncoderSettings;

/** Stand-in for the video encoder config's builder: fields set one by one, then build(). */
public final class EncoderConfigBuilder {
    public String mimeType;
    public int profile = -1;
    public Timebase inputTimebase;
    public Size resolution;
    public int colorFormat;
    public CodecDataSpace dataSpace = CodecDataSpace.unspecified;
    public int captureFrameRate;
    public int encodeFrameRate;
    public int iFrameInterval;
    public int bitrate;

    /** Fails when a required field is missing. */
    public EncoderSettings build() {
        // Only these are checked, and unset ints stay 0, whereas CameraX's AutoValue builder fails
        // on them.
        if (mimeType == null || inputTimebase == null || resolution == null) {
            throw new IllegalStateException("Missing required properties: mimeType, inputTimebase and resolution");
        }
        return new EncoderSettings(this);
    }
}
