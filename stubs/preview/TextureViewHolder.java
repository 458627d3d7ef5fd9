package preview;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import androidx.camera.view.PreviewView;

import camcore.FrameData;
import camera.CameraTaskDispatcher;
import futureapi.ListenableFuture;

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
        ListenableFuture provided = com.bumptech.glide.d_2.w(new CameraTaskDispatcher(11, this, surface));
        // Once the camera is done with the surface it is released, and the listener is told.
        provided.addListener(() -> {
            surface.release();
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
