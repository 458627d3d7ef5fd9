package camera;

/** Stand-in for the camera library's registry entry: one camera and its internal state. */
public final class CameraEntry {
   public InternalState state = InternalState.INITIALIZED;
}
