package preview;

import androidx.camera.view.PreviewView;

import camcore.SurfaceRequest;
import futureapi.ListenableFuture;
import futures.FutureUtil;

/** Stand-in for the preview view's implementation: the child view that shows the camera's frames. */
public abstract class PreviewRenderer {
    public final PreviewView parent;
    public final PreviewTransform transform;

    protected PreviewRenderer(PreviewView parent, PreviewTransform transform) {
        this.parent = parent;
        this.transform = transform;
    }

    /** Answers the request with a surface; the listener hears when the surface is no longer in use. */
    public abstract void onSurfaceRequested(SurfaceRequest request, EncoderSessionStarter onSurfaceNotInUse);

    /** Done once the view has shown a new frame; a SurfaceView shows them without telling, so at once. */
    public ListenableFuture waitForNextFrame() {
        return FutureUtil.immediate(null);
    }
}
