package camera;

/** Stand-in for the camera library's internal camera states, in their ordinal order. */
public enum InternalState {
   RELEASED,
   RELEASING,
   INITIALIZED,
   PENDING_OPEN,
   CLOSING,
   OPENING,
   OPEN,
   CONFIGURED
}
