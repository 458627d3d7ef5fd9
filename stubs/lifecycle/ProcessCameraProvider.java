package lifecycle;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import app.camera.callbacks.CallbackDispatcher;
import camera2.CameraSession;
import camerax.CameraXInitializer;
import core.CameraRuntime;
import futureapi.ListenableFuture;
import futures.FutureUtil;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import cameracore.BoundCamera;
import cameracore.LensSelector;
import cameracore.UseCaseSpec;
import helpers.ContextHelpers;

/**
 * Stand-in for the camera library's process camera provider: initialised on its camera thread, binds
 * a lens of the device's camera2 cameras, and on shutdown releases every camera it opened.
 */
public final class ProcessCameraProvider {
    public final Core core;
    /** The camera thread and the repository of the cameras opened through this provider. */
    public final CameraRuntime runtime;
    private final ListenableFuture initFuture;

    private ProcessCameraProvider(Context context) {
        this.core = new Core(context.getSystemService(CameraManager.class));
        ExecutorService cameraThread = Executors.newSingleThreadExecutor(r -> new Thread(r, "CameraX-core"));
        this.runtime = new CameraRuntime(cameraThread, Runnable::run);
        this.initFuture = new CameraXInitializer(cameraThread).initialize(context);
    }

    /**
     * Each call builds a new provider and returns it at once, whereas CameraX's
     * ProcessCameraProvider.getInstance hands back a future of one provider shared across the
     * process.
     */
    public static ProcessCameraProvider getInstance(Context context) {
        return new ProcessCameraProvider(context);
    }

    /** Stops the camera thread and releases the opened cameras; done once all are released. */
    public ListenableFuture shutdown() {
        return ContextHelpers.getFuture(new CallbackDispatcher(1, runtime));
    }

    public boolean hasCamera(LensSelector selector) throws CameraAccessException {
        return selector.select(core.manager) != null;
    }

    /** Makes the camera2 camera the selector picks, with its zoom control; the caller opens it with its preview. */
    public BoundCamera bind(Context owner, LensSelector selector, UseCaseSpec[] useCases) {
        // The useCases argument is ignored here, while CameraX's bindToLifecycle attaches every
        // use case to the camera.
        core.prepare();
        try {
            return open(owner, selector);
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private BoundCamera open(Context context, LensSelector selector) throws CameraAccessException {
        String id = selector.select(core.manager);
        if (id == null) {
            throw new IllegalArgumentException("No camera matches the selector");
        }
        CameraSession session = new CameraSession(context, id);
        session.info.zoomControl = session.control.zoomControl;
        synchronized (runtime.repository.lock) {
            runtime.repository.cameras.put(id, () -> {
                session.close();
                return FutureUtil.immediate(null);
            });
        }
        return new LifecycleCamera(session);
    }

    /** The camera service the provider works with. */
    public final class Core {
        public final CameraManager manager;

        private Core(CameraManager manager) {
            this.manager = manager;
        }

        /** Waits until the provider is initialised, before anything is bound. */
        public void prepare() {
            try {
                initFuture.get();
            } catch (ExecutionException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
