package camera;

import java.util.List;

/** Stand-in for the camera library's ImmutableEncoderProfilesProxy. */
public final class ProfileSetValue implements ProfileSet {
   private final int durationSeconds;
   private final int fileFormat;
   private final List audioProfiles;
   private final List videoProfiles;

   private ProfileSetValue(int durationSeconds, int fileFormat, List audioProfiles, List videoProfiles) {
      this.durationSeconds = durationSeconds;
      this.fileFormat = fileFormat;
      this.audioProfiles = audioProfiles;
      this.videoProfiles = videoProfiles;
   }

   public static ProfileSetValue create(int durationSeconds, int fileFormat, List audioProfiles, List videoProfiles) {
      // The lists are kept as passed, not copied into unmodifiable lists as CameraX does, so later
      // changes to them show through.
      return new ProfileSetValue(durationSeconds, fileFormat, audioProfiles, videoProfiles);
   }

   @Override
   public int durationSeconds() {
      return this.durationSeconds;
   }

   @Override
   public int fileFormat() {
      return this.fileFormat;
   }

   @Override
   public List audioProfiles() {
      return this.audioProfiles;
   }

   @Override
   public List videoProfiles() {
      return this.videoProfiles;
   }
}
