package preview;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;
import android.view.TextureView;

import androidx.camera.view.PreviewView;

import camcore.SurfaceRequest;
import camera.CameraTaskDispatcher;
import futureapi.ListenableFuture;
import app.camera.callbacks.CallbackDispatcher;
import app.ui.binding.ViewBinder;
import camerainternal.DeviceEntry;
import concurrent.Completer;

import java.util.concurrent.atomic.AtomicReference;
import helpers.ContextHelpers;

/**
 * Stand-in for the preview view's TextureView implementation. Where the view has no texture yet
 * (no hardware drawing), it makes a plain SurfaceTexture of the asked size and provides its surface.
 */
public final class TextureViewHolder extends PreviewRenderer {
    public SurfaceRequest request;
    public boolean ready;
    public AtomicReference pending;
    private TextureView textureView;
    /** Holds the texture of a request until the camera is done with it. */
    public final TextureRenderer renderer = new TextureRenderer();
    /** The completer waiting for the next frame drawn on the texture. */
    public final TextureViewRenderer frames = new TextureViewRenderer();
    private DeviceEntry frameSource;
    private final CameraCaptureSession.CaptureCallback frameDrawn = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest captureRequest, TotalCaptureResult result) {
            Completer next = (Completer) frames.nextFrameCompleter.getAndSet(null);
            if (next != null) {
                next.set(null);
            }
        }
    };

    public TextureViewHolder(PreviewView parent, PreviewTransform transform) {
        super(parent, transform);
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest request, EncoderSessionStarter onSurfaceNotInUse) {
        this.request = request;
        if (textureView == null) {
            textureView = new TextureView(parent.getContext());
            parent.removeAllViews();
            parent.addView(textureView);
        }
        // Each completed capture of the camera draws a frame on the texture.
        if (request.source.info() != frameSource) {
            frameSource = request.source.info();
            frameSource.register(parent.getContext().getMainExecutor(), frameDrawn);
        }
        SurfaceTexture texture = textureView.getSurfaceTexture();
        if (texture == null) {
            texture = new SurfaceTexture(false);
        }
        texture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        final Surface surface = new Surface(texture);
        renderer.pendingRequest = texture;
        ListenableFuture provided = ContextHelpers.getFuture(new CameraTaskDispatcher(11, this, surface));
        // Once the camera is done with the surface, it and its texture are released (ViewBinder 9), and the listener is told.
        ViewBinder release = new ViewBinder(9, new TextureCallback(renderer), texture);
        provided.addListener(() -> {
            surface.release();
            try {
                release.onSucceeded(provided.get());
            } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
                release.onFailed(e);
            }
            if (this.request == request) {
                this.request = null;
            }
            if (onSurfaceNotInUse != null) {
                onSurfaceNotInUse.start();
            }
        }, parent.getContext().getMainExecutor());
        ready = true;
    }

    @Override
    public ListenableFuture waitForNextFrame() {
        return ContextHelpers.getFuture(new CallbackDispatcher(25, frames));
    }
}
