package preview;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import androidx.camera.view.PreviewView;

import camcore.FrameData;
import camera.CameraTaskDispatcher;
import futureapi.ListenableFuture;
import app.ui.binding.ViewBinder;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the preview view's TextureView implementation. Where the view has no texture yet
 * (no hardware drawing), it makes a plain SurfaceTexture of the asked size and provides its surface.
 */
public final class TextureViewHolder extends PreviewRenderer {
    public FrameData request;
    public boolean ready;
    public AtomicReference pending;
    private TextureView textureView;
    /** Holds the texture of a request until the camera is done with it. */
    public final TextureRenderer renderer = new TextureRenderer();

    public TextureViewHolder(PreviewView parent, PreviewTransform transform) {
        super(parent, transform);
    }

    @Override
    public void onSurfaceRequested(FrameData request, EncoderSessionStarter onSurfaceNotInUse) {
        this.request = request;
        if (textureView == null) {
            textureView = new TextureView(parent.getContext());
            parent.removeAllViews();
            parent.addView(textureView);
        }
        SurfaceTexture texture = textureView.getSurfaceTexture();
        if (texture == null) {
            texture = new SurfaceTexture(false);
        }
        texture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        final Surface surface = new Surface(texture);
        final FrameData current = request;
        renderer.pendingRequest = texture;
        ListenableFuture provided = com.bumptech.glide.d_2.w(new CameraTaskDispatcher(11, this, surface));
        // Once the camera is done with the surface, it and its texture are released (ViewBinder 9), and the listener is told.
        ViewBinder release = new ViewBinder(9, new TextureCallback(renderer), texture);
        provided.addListener(() -> {
            surface.release();
            try {
                release.onSucceeded(provided.get());
            } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
                release.onFailed(e);
            }
            if (this.request == current) {
                this.request = null;
            }
            if (onSurfaceNotInUse != null) {
                onSurfaceNotInUse.start();
            }
        }, parent.getContext().getMainExecutor());
        ready = true;
    }
}
