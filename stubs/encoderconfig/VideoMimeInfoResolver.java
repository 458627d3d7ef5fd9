package encoderconfig;

import camcore.DynamicRange;
import camimpl.VideoProfile;
import recorder.MediaSpec;

/** Stand-in for the video encoder resolver: picks the codec for the dynamic range and a matching camera profile. */
public final class VideoMimeInfoResolver {
    private VideoMimeInfoResolver() {
    }

    /** HEVC for 10-bit ranges, AVC otherwise; the profile is kept only when it uses that codec. */
    public static VideoMimeInfo resolve(DynamicRange dynamicRange, MediaSpec mediaSpec, VideoProfile cameraProfile) {
        // The mediaSpec argument is ignored here; CameraX's resolver reads the output format from
        // it when choosing the MIME type.
        String mimeType = dynamicRange.bitDepth == 10 ? "video/hevc" : "video/avc";
        VideoProfile profile = cameraProfile != null && mimeType.equals(cameraProfile.mimeType) ? cameraProfile : null;
        return new VideoMimeInfo(mimeType, profile);
    }
}
