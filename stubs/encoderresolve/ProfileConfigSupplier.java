package encoderresolve;

import android.util.Range;
import android.util.Size;

import camcore.DynamicRange;
import camimpl.Timebase;
import camimpl.VideoProfile;
import encoderconfig.DefaultConfigSupplier;
import recorder.VideoSpec;
import supply.ConfigSupplier;

/** Stand-in for the profile-based video encoder settings: the camera profile's bitrate, scaled to the surface and frame rate. */
public final class ProfileConfigSupplier implements ConfigSupplier {
    public String mimeType;
    public Timebase inputTimebase;
    public VideoSpec videoSpec;
    public Size surfaceSize;
    public VideoProfile encoderProfile;
    public DynamicRange dynamicRange;
    public Range expectedFrameRate;

    @Override
    public Object get() {
        int fps = DefaultConfigSupplier.frameRate(expectedFrameRate, encoderProfile.frameRate);
        // Scales by frame rate and size only; the library's profile resolver also scales by the
        // profile's and target's bit depths.
        int bitrate = DefaultConfigSupplier.scaleBitrate(encoderProfile.bitrate, fps, encoderProfile.frameRate,
                surfaceSize, encoderProfile.width, encoderProfile.height, videoSpec);
        return DefaultConfigSupplier.settings(mimeType, encoderProfile.profile, inputTimebase, surfaceSize, dynamicRange,
                fps, bitrate);
    }
}
