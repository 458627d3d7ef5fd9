package lifecycle;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import camera2.CameraSession;
import cameracore.BoundCamera;
import cameracore.LensSelector;
import cameracore.UseCaseSpec;

/** Stand-in for the camera library's process camera provider: binds a lens of the device's camera2 cameras. */
public final class EmptyResult {
    public final Core core;

    private EmptyResult(CameraManager manager) {
        this.core = new Core(manager);
    }

    public static EmptyResult getInstance(Context context) {
        return new EmptyResult(context.getSystemService(CameraManager.class));
    }

    public boolean hasCamera(LensSelector selector) throws CameraAccessException {
        return selector.select(core.manager) != null;
    }

    /** Makes the camera2 camera the selector picks, with its zoom control; the caller opens it with its preview. */
    public BoundCamera bind(Context owner, LensSelector selector, UseCaseSpec[] useCases) {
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
        session.info.zoomControl = session.control.zoomDispatcher;
        return new CameraResult(session);
    }

    /** The camera service the provider works with. */
    public static final class Core {
        public final CameraManager manager;

        Core(CameraManager manager) {
            this.manager = manager;
        }

        /** Checks that the camera service answers before anything is bound. */
        public void prepare() {
            try {
                manager.getCameraIdList();
            } catch (CameraAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
