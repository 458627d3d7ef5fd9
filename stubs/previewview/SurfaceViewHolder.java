package previewview;

import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import app.camera.recording.RecordingEventConsumer;
import camcore.SurfaceRequest;
import preview.EncoderSessionStarter;

/**
 * Stand-in for the SurfaceView implementation's surface callback: provides the SurfaceView's
 * surface to the current request once it has the requested size.
 */
public final class SurfaceViewHolder implements SurfaceHolder.Callback {
    public final SurfaceViewController implementation;
    public SurfaceRequest surfaceRequest;
    public EncoderSessionStarter surfaceNotInUseListener;
    public Size targetSize;
    public Size currentSurfaceSize;
    public boolean surfaceProvided;
    /** When set, the next request is declined (the SurfaceView is about to be recreated). */
    public boolean skipNextRequest;

    public SurfaceViewHolder(SurfaceViewController implementation) {
        this.implementation = implementation;
    }

    /** Declines a request that has not been given a surface yet. */
    public void cancelPreviousRequest() {
        if (surfaceRequest != null && !surfaceProvided) {
            surfaceRequest.willNotProvideSurface();
        }
        surfaceRequest = null;
    }

    /** Provides the surface when it is valid and of the requested size; false when the request must wait. */
    public boolean tryToComplete() {
        Surface surface = implementation.surfaceView.getHolder().getSurface();
        if (surfaceProvided || surfaceRequest == null || targetSize == null || !targetSize.equals(currentSurfaceSize)
                || surface == null || !surface.isValid()) {
            return false;
        }
        surfaceRequest.provideSurface(surface, implementation.surfaceView.getContext().getMainExecutor(),
                new RecordingEventConsumer(6, surfaceNotInUseListener));
        surfaceProvided = true;
        return true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        currentSurfaceSize = new Size(width, height);
        tryToComplete();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // A surface that was already provided is left alone here, and only its request is dropped.
        // CameraX's SurfaceView implementation instead calls invalidate() on that request, so the
        // camera asks for a new surface.
        cancelPreviousRequest();
        surfaceProvided = false;
        currentSurfaceSize = null;
    }
}
