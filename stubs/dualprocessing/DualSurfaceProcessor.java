package dualprocessing;

import camcore.DynamicRange;
import camera.CameraTaskDispatcher;
import processing.SurfaceProcessor;
import helpers.ContextHelpers;

/** Stand-in for the camera library's dual-camera surface processor: a renderer on its own GL thread. */
public final class DualSurfaceProcessor extends SurfaceProcessor {
    public DualSurfaceProcessor(DynamicRange dynamicRange) {
        super("Dual GL Thread");
        initFuture = ContextHelpers.getFuture(new CameraTaskDispatcher(this, dynamicRange));
    }
}
