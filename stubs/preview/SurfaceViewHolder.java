package preview;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.camera.view.PreviewView;

import camcore.FrameData;

/**
 * Stand-in for the preview view's SurfaceView implementation: sizes the SurfaceView to the request
 * and provides its surface once the holder has a valid one.
 */
public final class SurfaceViewHolder extends PreviewRenderer implements SurfaceHolder.Callback {
    private SurfaceView surfaceView;
    private FrameData request;
    private EncoderSessionStarter onSurfaceNotInUse;

    public SurfaceViewHolder(PreviewView parent, PreviewTransform transform) {
        super(parent, transform);
    }

    @Override
    public void onSurfaceRequested(FrameData request, EncoderSessionStarter onSurfaceNotInUse) {
        if (surfaceView == null) {
            surfaceView = new SurfaceView(parent.getContext());
            surfaceView.getHolder().addCallback(this);
            parent.removeAllViews();
            parent.addView(surfaceView);
        }
        this.request = request;
        this.onSurfaceNotInUse = onSurfaceNotInUse;
        surfaceView.getHolder().setFixedSize(request.resolution.getWidth(), request.resolution.getHeight());
        tryToComplete(surfaceView.getHolder());
    }

    private void tryToComplete(SurfaceHolder holder) {
        Surface surface = holder.getSurface();
        FrameData current = request;
        if (current == null || surface == null || !surface.isValid()) {
            return;
        }
        request = null;
        EncoderSessionStarter listener = onSurfaceNotInUse;
        current.provideSurface(surface, parent.getContext().getMainExecutor(), result -> {
            if (listener != null) {
                listener.start();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        tryToComplete(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
