package camera;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the camera library's CameraStateRegistry: the registered cameras under a lock. */
public final class CameraRegistry {
   public final Object lock = new Object();
   public final Map<Object, CameraEntry> cameras = new LinkedHashMap<>();
}
