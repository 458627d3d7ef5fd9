package camera;

/** Stand-in for the camera library's auto-exposure states. */
public enum AeState {
   UNKNOWN,
   INACTIVE,
   SEARCHING,
   FLASH_REQUIRED,
   CONVERGED,
   LOCKED
}
