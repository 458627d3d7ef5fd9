package processing;

import camcore.DynamicRange;
import camera.CameraTaskDispatcher;
import futureapi.ListenableFuture;
import platform.CompletionHandler;
import render.RenderState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stand-in for the camera library's default surface processor: a renderer driven on its own GL
 * thread; the renderer is initialised there as soon as the processor is made.
 */
public final class SurfaceProcessor {
    public final RenderState renderer = new RenderState();
    /** The same renderer, as the frame listener reads it. */
    public final RenderState state = renderer;
    public final ExecutorService executor = Executors.newSingleThreadExecutor(r -> new Thread(r, "GL Thread"));
    public volatile boolean released;
    public final ListenableFuture initFuture;

    public SurfaceProcessor(DynamicRange dynamicRange) {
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
