package camera;

/** Stand-in for the camera library's EncoderProfilesProvider: the recording profiles of each quality. */
public interface ProfileSource {
   ProfileSet getProfiles(int quality);

   boolean hasProfiles(int quality);
}
