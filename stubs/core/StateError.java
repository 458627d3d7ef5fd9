package core;

/** Stand-in for the camera library's CameraState.StateError: an error code (8: camera disabled). */
public final class StateError {
   public final int code;

   public StateError(int code) {
      this.code = code;
   }

   @Override
   public String toString() {
      return "StateError{code=" + this.code + "}";
   }
}
