package camera2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import app.camera.callbacks.PipelineTask;
import app.ui.binding.ViewBinder;
import camera.CameraRegistry;
import camera.InternalState;
import camcore.SurfaceRequest;
import camcore.SurfaceListener;
import camcore.SurfaceUseCase;
import camerainternal.DeviceEntry;
import camerainternal.CameraInternal;
import logging.Logger;

import java.util.Collections;
import java.util.concurrent.Executor;

/**
 * Stand-in for the camera library's camera2 camera: opens the device, binds the preview use case to
 * it, and once the preview's surface is provided runs a camera2 session with a repeating preview
 * request on it (zoom crop and metering regions from the controls). Closing hands the surface back.
 */
public final class CameraSession {
    public final DeviceEntry info;
    public final CameraInternal camera;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Camera2Controller control;
    public final FocusMeteringControl focusControl;
    private final CameraManager manager;
    private CameraDevice device;
    private CameraCaptureSession session;
    private SurfaceRequest request;
    private Surface previewSurface;
    /** The camera's public state (a kind 23 ViewBinder): closed, opening, open. */
    public final ViewBinder stateMachine = new ViewBinder(new CameraRegistry());

    public CameraSession(Context context, String cameraId) throws CameraAccessException {
        manager = context.getSystemService(CameraManager.class);
        info = new DeviceEntry(cameraId, manager.getCameraCharacteristics(cameraId));
        camera = new CameraInternal(info);
        control = new Camera2Controller(info, handler::post);
        focusControl = control.focusMeteringControl;
    }

    /** Opens the camera; once open, the preview asks the provider for its surface on the provider's executor. */
    @SuppressLint("MissingPermission")
    public void open(SurfaceUseCase preview, Executor providerExecutor, SurfaceListener provider) throws CameraAccessException {
        camera.state().post("OPENING");
        stateMachine.publishCameraState(InternalState.OPENING, null);
        manager.openCamera(info.cameraId, new CameraDevice.StateCallback() {
            @Override
            public void onOpened(CameraDevice opened) {
                device = opened;
                camera.state().post("OPEN");
                stateMachine.publishCameraState(InternalState.OPEN, null);
                preview.camera = camera;
                new PipelineTask(preview, providerExecutor, provider, 1).run();
                request = preview.currentRequest;
                SurfaceRequest current = request;
                current.surfaceCompleter.future.addListener(() -> startSession(current), handler::post);
            }

            @Override
            public void onDisconnected(CameraDevice closed) {
                close();
            }

            @Override
            public void onError(CameraDevice failed, int error) {
                Logger.warn("Camera2CameraImpl", "Camera " + info.cameraId + " error " + error, null);
                // Every device error closes the camera here, while Camera2CameraImpl tries to
                // reopen the camera after errors it can recover from.
                close();
            }
        }, handler);
    }

    private void startSession(SurfaceRequest current) {
        Surface surface;
        try {
            surface = (Surface) current.surfaceCompleter.future.get();
        } catch (Exception e) {
            Logger.debug("Camera2CameraImpl", "No preview surface: " + e);
            return;
        }
        if (device == null || current != request) {
            return;
        }
        try {
            device.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession configured) {
                    session = configured;
                    previewSurface = surface;
                    control.zoomControl.active = true;
                    focusControl.isActive = true;
                    control.setSession(device, configured, surface, handler);
                    control.updateSessionConfigSynchronous();
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession failed) {
                    Logger.warn("CaptureSession", "Failed to configure the capture session", null);
                }
            }, handler);
        } catch (CameraAccessException e) {
            Logger.warn("CaptureSession", "Unable to open the capture session", e);
        }
    }

    /**
     * Sends a still-capture request to the running session; the session's callback tells the
     * camera's capture-result listeners of its result. On a lens with a flash unit, flash mode 1
     * fires the flash always, 2 when the exposure needs it and 3 keeps the torch lit (0: no flash). False when no session runs.
     */
    public boolean captureStill(int flashMode) {
        if (session == null) {
            return false;
        }
        try {
            CaptureRequest.Builder builder = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // The still goes into the preview surface because the session has no other. CameraX
            // captures into the image capture use case's own surface.
            builder.addTarget(previewSurface);
            if (flashMode != 0 && Boolean.TRUE.equals(info.characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                if (flashMode == 3) {
                    builder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                } else {
                    builder.set(CaptureRequest.CONTROL_AE_MODE, flashMode == 1 ? CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH : CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                }
            }
            CaptureRequest still = builder.build();
            session.capture(still, control.sessionCallback, handler);
            return true;
        } catch (CameraAccessException | IllegalStateException e) {
            Logger.warn("CaptureSession", "Unable to send the capture request", e);
            return false;
        }
    }

    /** Closes the session and the device; the preview's surface is handed back to its provider. */
    public void close() {
        control.zoomControl.active = false;
        focusControl.isActive = false;
        control.setSession(null, null, null, null);
        if (session != null) {
            session.close();
            session = null;
        }
        if (device != null) {
            device.close();
            device = null;
        }
        camera.state().post("CLOSED");
        stateMachine.publishCameraState(InternalState.INITIALIZED, null);
        if (request != null) {
            request.willNotProvideSurface();
            request.release();
            request = null;
        }
    }
}
