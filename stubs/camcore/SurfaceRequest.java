package camcore;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import callback.Consumer;
import camera.CameraTaskDispatcher;
import camera.SurfaceOutput;
import camerainternal.CameraInternal;
import concurrent.Completer;
import futureapi.ListenableFuture;
import camerax.TransformationInfo;
import camerax.TransformationInfoListener;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import helpers.ContextHelpers;

/**
 * Stand-in for the camera library's surface request: a camera asks for a surface of a given size;
 * the provider answers with provideSurface() or willNotProvideSurface(), and hears back once the
 * camera no longer uses the surface.
 */
public final class SurfaceRequest {
    public final Size resolution;
    public final CameraInternal source;
    public final boolean rgba8888Required;
    /** The dynamic range the camera produces; a 10-bit one lets the renderer take YUV input. */
    public final DynamicRange dynamicRange;
    /** The frame rate range the camera is expected to run at; 0..0 when unspecified. */
    public Range expectedFrameRate = new Range<>(0, 0);
    public final Completer surfaceCompleter = new Completer();
    /** Holds the completer that asks the provider for a new surface; set by the recreation future. */
    public final AtomicReference recreationCompleter = new AtomicReference();
    public final ListenableFuture recreationFuture;
    private Surface surface;
    private Consumer resultListener;
    private Executor resultExecutor;

    public SurfaceRequest(Size resolution, CameraInternal source, DynamicRange dynamicRange, boolean rgba8888Required) {
        this.resolution = resolution;
        this.source = source;
        this.dynamicRange = dynamicRange;
        this.rgba8888Required = rgba8888Required;
        this.recreationFuture = ContextHelpers.getFuture(new CameraTaskDispatcher(3, this, recreationCompleter));
    }

    /**
     * Tells the listener the transformation info: the crop rect (the whole frame), the rotation the
     * buffer needs (the sensor orientation), and that a camera transform applies.
     */
    public void setListener(Executor executor, TransformationInfoListener listener) {
        Integer orientation = source.info().characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        int rotation = orientation == null ? 0 : orientation;
        Rect crop = new Rect(0, 0, resolution.getWidth(), resolution.getHeight());
        TransformationInfo info = new TransformationInfo(crop, rotation, true);
        // The info goes out only once, with the raw sensor orientation as its rotation. CameraX
        // measures the rotation against the target rotation and calls the listener again whenever
        // the info changes.
        executor.execute(() -> listener.onFrameUpdated(info));
    }

    /**
     * Answers the request with a surface. A request that is already answered, declined or cancelled
     * tells the listener at once (code 3, 4 or 1) and keeps the surface it had.
     */
    public void provideSurface(Surface surface, Executor executor, Consumer resultListener) {
        if (surfaceCompleter.set(surface)) {
            synchronized (this) {
                this.surface = surface;
                this.resultListener = resultListener;
                this.resultExecutor = executor;
            }
            return;
        }
        int code = surfaceCompleter.future.isCancelled() ? 1 : declined() ? 4 : 3;
        executor.execute(() -> resultListener.accept(new SurfaceOutput(code, surface)));
    }

    /** True once the request has been answered with a surface or declined. */
    public boolean isServiced() {
        return surfaceCompleter.future.isDone();
    }

    private boolean declined() {
        try {
            surfaceCompleter.future.get();
            return false;
        } catch (Exception e) {
            return true;
        }
    }

    /** Declines the request; false when it was already answered. */
    public boolean willNotProvideSurface() {
        return surfaceCompleter.setException(new IllegalStateException("Surface request will not complete."));
    }

    /** Called by the camera once it no longer draws into the surface: the provider may release it. */
    public void release() {
        Consumer listener;
        Executor executor;
        Surface used;
        synchronized (this) {
            listener = resultListener;
            executor = resultExecutor;
            used = surface;
            resultListener = null;
        }
        if (listener != null) {
            executor.execute(() -> listener.accept(new SurfaceOutput(0, used)));
        }
    }
}
