package dualprocessing;

import camcore.DynamicRange;
import camera.CameraTaskDispatcher;
import futureapi.ListenableFuture;
import platform.CompletionHandler;
import render.RenderState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/** Stand-in for the camera library's dual-camera surface processor: a renderer on its own GL thread. */
public final class DualSurfaceProcessor {
    public final RenderState renderer = new RenderState();
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "Dual GL Thread"));
    public volatile boolean released;
    public final ListenableFuture initFuture;

    public DualSurfaceProcessor(DynamicRange dynamicRange) {
        initFuture = com.bumptech.glide.d_2.w(new CameraTaskDispatcher(this, dynamicRange));
    }

    /** Runs the task on the GL thread, or the fallback when the processor is released. */
    public void initialize(Runnable task, CompletionHandler onFailure) {
        if (released) {
            onFailure.run();
            return;
        }
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            onFailure.run();
        }
    }
}
