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
      CamcorderProfile p = CamcorderProfile.get(cameraId, quality);
      String mime = p.videoCodec == MediaRecorder.VideoEncoder.HEVC ? "video/hevc" : p.videoCodec == MediaRecorder.VideoEncoder.H264 ? "video/avc" : "video/none";
      ProfileTarget video = new ProfileTarget(p.videoCodec, mime, p.videoBitRate, p.videoFrameRate, p.videoFrameWidth, p.videoFrameHeight, -1, 8, 0, 0);
      return ProfileSetValue.create(p.duration, p.fileFormat, Collections.emptyList(), Collections.singletonList(video));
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
      ProfileTarget t = (ProfileTarget) profiles.videoProfiles().get(0);
      return new VideoProfile(t.mimeType, t.profile, t.bitrate, t.frameRate, t.width, t.height);
   }
}
