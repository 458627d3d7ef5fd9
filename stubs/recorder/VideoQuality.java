package recorder;

import android.media.CamcorderProfile;

/** Stand-in for the recorder's video qualities, each with its camcorder profile. */
public enum VideoQuality {
    /**
     * CameraX's Quality also has LOWEST and HIGHEST, but this stub has only the four fixed
     * qualities.
     */
    UHD(CamcorderProfile.QUALITY_2160P), FHD(CamcorderProfile.QUALITY_1080P), HD(CamcorderProfile.QUALITY_720P), SD(CamcorderProfile.QUALITY_480P);

    public final int profile;

    VideoQuality(int profile) {
        this.profile = profile;
    }
}
