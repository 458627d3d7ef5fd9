package camera;

/** Stand-in for the camera library's auto-white-balance states. */
public enum AwbState {
   UNKNOWN,
   INACTIVE,
   METERING,
   CONVERGED,
   LOCKED
}
