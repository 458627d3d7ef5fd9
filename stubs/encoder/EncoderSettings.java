package encoder;

import android.media.MediaFormat;
import android.util.Size;

import camimpl.Timebase;
import configbuilder.EncoderConfigBuilder;

/** Stand-in for the video encoder config: what MediaCodec is configured with. */
public final class EncoderSettings {
    public final String mimeType;
    public final int profile;
    public final Timebase inputTimebase;
    public final Size resolution;
    public final int colorFormat;
    public final CodecDataSpace dataSpace;
    public final int captureFrameRate;
    public final int encodeFrameRate;
    public final int iFrameInterval;
    public final int bitrate;

    public EncoderSettings(EncoderConfigBuilder builder) {
        this.mimeType = builder.mimeType;
        this.profile = builder.profile;
        this.inputTimebase = builder.inputTimebase;
        this.resolution = builder.resolution;
        this.colorFormat = builder.colorFormat;
        this.dataSpace = builder.dataSpace;
        this.captureFrameRate = builder.captureFrameRate;
        this.encodeFrameRate = builder.encodeFrameRate;
        this.iFrameInterval = builder.iFrameInterval;
        this.bitrate = builder.bitrate;
    }

    /** The MediaFormat for MediaCodec.configure; profile -1 and an unspecified data space add no keys. */
    public MediaFormat toMediaFormat() {
        MediaFormat format = MediaFormat.createVideoFormat(mimeType, resolution.getWidth(), resolution.getHeight());
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, encodeFrameRate);
        format.setInteger(MediaFormat.KEY_CAPTURE_RATE, captureFrameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iFrameInterval);
        if (profile != -1) {
            format.setInteger(MediaFormat.KEY_PROFILE, profile);
        }
        if (dataSpace != CodecDataSpace.unspecified) {
            format.setInteger(MediaFormat.KEY_COLOR_STANDARD, dataSpace.standard);
            format.setInteger(MediaFormat.KEY_COLOR_TRANSFER, dataSpace.transfer);
            format.setInteger(MediaFormat.KEY_COLOR_RANGE, dataSpace.range);
        }
        return format;
    }
}
