package camera;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import camimpl.VideoProfile;

import java.util.Collections;

/** Stand-in for the camera library's camera2 encoder-profiles provider: one camera's CamcorderProfile of each quality. */
public final class CamcorderProfiles implements ProfileSource {
   private final int cameraId;

   public CamcorderProfiles(String cameraId) {
      int id;
      try {
         id = Integer.parseInt(cameraId);
      } catch (NumberFormatException e) {
         id = -1;
      }
      this.cameraId = id;
   }

   @Override
   public ProfileSet getProfiles(int quality) {
      if (!hasProfiles(quality)) {
         return null;
      }
      CamcorderProfile profile = CamcorderProfile.get(cameraId, quality);
      // Only HEVC and H.264 get a MIME type here, while CameraX maps the other camcorder codecs
      // too.
      String mime = profile.videoCodec == MediaRecorder.VideoEncoder.HEVC ? "video/hevc" : profile.videoCodec == MediaRecorder.VideoEncoder.H264 ? "video/avc" : "video/none";
      ProfileTarget video = new ProfileTarget(profile.videoCodec, mime, profile.videoBitRate, profile.videoFrameRate, profile.videoFrameWidth, profile.videoFrameHeight, -1, 8, 0, 0);
      // The audio list is left empty, though CameraX builds an audio profile from the
      // CamcorderProfile's audio fields.
      return ProfileSetValue.create(profile.duration, profile.fileFormat, Collections.emptyList(), Collections.singletonList(video));
   }

   @Override
   public boolean hasProfiles(int quality) {
      return cameraId >= 0 && CamcorderProfile.hasProfile(cameraId, quality);
   }

   /** The first video profile of the set as the recorder's camera profile, or null when there is none. */
   public static VideoProfile videoProfile(ProfileSet profiles) {
      if (profiles == null || profiles.videoProfiles().isEmpty()) {
         return null;
      }
      ProfileTarget video = (ProfileTarget) profiles.videoProfiles().get(0);
      return new VideoProfile(video.mimeType, video.profile, video.bitrate, video.frameRate, video.width, video.height);
   }
}
