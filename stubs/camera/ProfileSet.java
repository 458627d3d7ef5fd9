package camera;

import java.util.List;

/** Stand-in for the camera library's EncoderProfilesProxy: a quality's container, audio and video profiles. */
public interface ProfileSet {
   int durationSeconds();

   int fileFormat();

   List audioProfiles();

   List videoProfiles();
}
