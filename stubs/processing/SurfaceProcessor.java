package processing;

import camcore.DynamicRange;
import camera.CameraTaskDispatcher;
import futureapi.ListenableFuture;
import platform.CompletionHandler;
import render.RenderState;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import helpers.ContextHelpers;

/**
 * Stand-in for the camera library's default surface processor: a renderer driven on its own GL
 * thread; the renderer is initialised there as soon as the processor is made.
 */
public class SurfaceProcessor {
    public final RenderState renderer = new RenderState();
    /** The same renderer, as the frame listener reads it. */
    public final RenderState state = renderer;
    public final ExecutorService executor;
    public volatile boolean released;
    public ListenableFuture initFuture;

    public SurfaceProcessor(DynamicRange dynamicRange) {
        this("GL Thread");
        // This only starts the renderer's initialisation and keeps its future. CameraX's
        // DefaultSurfaceProcessor constructor waits on that future and throws when the renderer
        // cannot be set up.
        initFuture = ContextHelpers.getFuture(new CameraTaskDispatcher(this, dynamicRange));
    }

    /** A processor on a GL thread of that name; the subclass starts its renderer. */
    protected SurfaceProcessor(String threadName) {
        executor = Executors.newSingleThreadExecutor(r -> new Thread(r, threadName));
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
