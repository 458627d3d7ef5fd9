package camcore;

import android.util.Size;

import camerainternal.CameraInternal;

import java.util.concurrent.Executor;

/**
 * Stand-in for the preview use case: once it has a camera and a surface provider, it asks the
 * provider (on the provider's executor) for a surface of the preview size.
 */
public final class SurfaceUseCase {
    public static final UseCaseDefaults DEFAULTS = new UseCaseDefaults();

    /** The camera the preview is bound to, or null while unbound. */
    public CameraInternal camera;
    public Size resolution = new Size(1280, 720);
    public SurfaceRequest currentRequest;

    /** A bound preview sends the provider a new surface request at once, declining the one before; without a provider nothing happens. */
    public void setSurfaceProvider(Executor executor, SurfaceListener surfaceProvider) {
        // A provider set while unbound is dropped here. CameraX keeps it and asks it for a surface
        // once the preview is bound.
        if (surfaceProvider == null || camera == null) {
            return;
        }
        if (currentRequest != null) {
            currentRequest.willNotProvideSurface();
        }
        SurfaceRequest request = new SurfaceRequest(resolution, camera, DynamicRange.SDR, false);
        currentRequest = request;
        executor.execute(() -> surfaceProvider.provideSurface(request));
    }
}
