package encoderconfig;

import android.media.MediaCodecInfo;
import android.util.Range;
import android.util.Size;

import camcore.DynamicRange;
import camimpl.Timebase;
import configbuilder.EncoderConfigBuilder;
import encoder.CodecDataSpace;
import recorder.VideoSpec;
import supply.ConfigSupplier;

/**
 * Stand-in for the default video encoder settings: 14 Mbps at 1280x720 and 30 fps, scaled by size
 * and frame rate and kept within the spec's bitrate range.
 */
public final class DefaultConfigSupplier implements ConfigSupplier {
    public final String mimeType;
    public final Timebase timebase;
    public final VideoSpec videoSpec;
    public final Size resolution;
    public final DynamicRange dynamicRange;
    public final Range expectedFrameRate;

    public DefaultConfigSupplier(String mimeType, Timebase timebase, VideoSpec videoSpec, Size resolution,
            DynamicRange dynamicRange, Range expectedFrameRate) {
        this.mimeType = mimeType;
        this.timebase = timebase;
        this.videoSpec = videoSpec;
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.expectedFrameRate = expectedFrameRate;
    }

    @Override
    public Object get() {
        int fps = frameRate(expectedFrameRate, 30);
        int bitrate = scaleBitrate(14000000, fps, 30, resolution, 1280, 720, videoSpec);
        return settings(mimeType, -1, timebase, resolution, dynamicRange, fps, bitrate);
    }

    /** The expected range's upper end, or the fallback when the range is unspecified (0..0). */
    public static int frameRate(Range expected, int fallback) {
        int upper = expected == null ? 0 : (Integer) expected.getUpper();
        return upper > 0 ? upper : fallback;
    }

    /** Scales a base bitrate by frame rate and pixel count, then clamps it to the spec's range. */
    public static int scaleBitrate(int base, int fps, int baseFps, Size size, int baseWidth, int baseHeight, VideoSpec spec) {
        double scaled = (double) base * fps / baseFps * size.getWidth() * size.getHeight() / ((double) baseWidth * baseHeight);
        int bitrate = (int) Math.min(Integer.MAX_VALUE, scaled);
        return (Integer) spec.bitrateRange.clamp(bitrate);
    }

    /** Surface-input settings; a 10-bit range gets the HLG BT.2020 data space, others leave it to the codec. */
    public static Object settings(String mimeType, int profile, Timebase timebase, Size resolution,
            DynamicRange dynamicRange, int fps, int bitrate) {
        EncoderConfigBuilder builder = new EncoderConfigBuilder();
        builder.mimeType = mimeType;
        builder.profile = profile;
        builder.inputTimebase = timebase;
        builder.resolution = resolution;
        builder.colorFormat = MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface;
        builder.dataSpace = dynamicRange.bitDepth == 10 ? new CodecDataSpace(6, 7, 2) : CodecDataSpace.unspecified;
        builder.captureFrameRate = fps;
        builder.encodeFrameRate = fps;
        builder.iFrameInterval = 1;
        builder.bitrate = bitrate;
        return builder.build();
    }
}
