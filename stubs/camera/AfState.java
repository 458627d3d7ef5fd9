package camera;

/** Stand-in for the camera library's auto-focus states. */
public enum AfState {
   UNKNOWN,
   INACTIVE,
   SCANNING,
   PASSIVE_FOCUSED,
   PASSIVE_NOT_FOCUSED,
   LOCKED_FOCUSED,
   LOCKED_NOT_FOCUSED
}
