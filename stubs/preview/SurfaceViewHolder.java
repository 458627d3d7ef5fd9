package preview;

import androidx.camera.view.PreviewView;

import app.camera.callbacks.PipelineTask;
import camcore.SurfaceRequest;
import previewview.PlainSurfaceView;
import previewview.SurfaceViewController;

/**
 * Stand-in for the preview view's SurfaceView implementation: adds the SurfaceView once and, when it
 * is attached, hands each request to its surface callback (PipelineTask 19), which provides the
 * surface once the SurfaceView has one of the requested size.
 */
public final class SurfaceViewHolder extends PreviewRenderer {
    private SurfaceViewController controller;

    public SurfaceViewHolder(PreviewView parent, PreviewTransform transform) {
        super(parent, transform);
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest request, EncoderSessionStarter onSurfaceNotInUse) {
        if (controller == null) {
            controller = new SurfaceViewController(new PlainSurfaceView(parent.getContext()));
            parent.removeAllViews();
            parent.addView(controller.surfaceView);
        }
        controller.surfaceView.post(new PipelineTask(controller, request, onSurfaceNotInUse, 19));
    }
}
