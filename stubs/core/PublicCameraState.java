package core;

import java.util.Objects;

/** Stand-in for the camera library's CameraState: 1 pending open, 2 opening, 3 open, 4 closing, 5 closed, with an error. */
public final class PublicCameraState {
   public final int type;
   public final StateError error;

   public PublicCameraState(int type, StateError error) {
      this.type = type;
      this.error = error;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof PublicCameraState && this.type == ((PublicCameraState) other).type
            && Objects.equals(this.error, ((PublicCameraState) other).error);
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.type, this.error);
   }

   @Override
   public String toString() {
      // Prints the type as its number; the library's CameraState prints the type's enum name.
      return "CameraState{type=" + this.type + ", error=" + this.error + "}";
   }
}
