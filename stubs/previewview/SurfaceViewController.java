package previewview;

import android.view.SurfaceView;

/** Stand-in for the preview view's SurfaceView implementation: the SurfaceView and its surface request callback. */
public final class SurfaceViewController {
    public final SurfaceView surfaceView;
    public final SurfaceViewHolder surfaceRequestCallback;

    public SurfaceViewController(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
        this.surfaceRequestCallback = new SurfaceViewHolder(this);
        surfaceView.getHolder().addCallback(surfaceRequestCallback);
    }
}
