package camerax;

import android.content.Context;

import camera.CameraTaskDispatcher;
import futureapi.ListenableFuture;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import helpers.ContextHelpers;

/**
 * Stand-in for the camera library's process-wide camera instance: initialised once on its executor,
 * after which it knows the device's camera2 camera ids.
 */
public final class CameraXInitializer {
    public final Executor executor;
    public volatile List<String> cameraIds = Collections.emptyList();
    private ListenableFuture initFuture;

    public CameraXInitializer(Executor executor) {
        this.executor = executor;
    }

    /** Starts initialisation once; later calls return the same future. */
    public synchronized ListenableFuture initialize(Context context) {
        if (initFuture == null) {
            initFuture = ContextHelpers.getFuture(new CameraTaskDispatcher(1, this, context));
        }
        return initFuture;
    }
}
