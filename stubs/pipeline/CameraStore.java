package pipeline;

import concurrent.Completer;
import futureapi.ListenableFuture;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for the camera repository: the cameras by id, and the release in progress, all guarded by lock. */
public final class CameraStore {
    public final Object lock = new Object();
    public final Map<String, CameraHandle> cameras = new LinkedHashMap<>();
    public final Set<CameraHandle> releasingCameras = new HashSet<>();
    public ListenableFuture releaseFuture;
    public Completer releaseCompleter;
}
