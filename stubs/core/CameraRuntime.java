package core;

import pipeline.CameraStore;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Stand-in for the camera library's instance: its camera thread, its camera repository and its executor. */
public final class CameraRuntime {
    public final ExecutorService cameraExecutor;
    public final CameraStore repository = new CameraStore();
    public final Executor executor;

    public CameraRuntime(ExecutorService cameraExecutor, Executor executor) {
        this.cameraExecutor = cameraExecutor;
        this.executor = executor;
    }
}
