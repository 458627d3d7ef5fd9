package encoderconfig;

import camimpl.VideoProfile;

/** Stand-in for the resolved video encoder choice: the codec type and the camera profile to follow, or null. */
public final class VideoMimeInfo {
    public final String mimeType;
    public final VideoProfile profile;

    public VideoMimeInfo(String mimeType, VideoProfile profile) {
        this.mimeType = mimeType;
        this.profile = profile;
    }
}
