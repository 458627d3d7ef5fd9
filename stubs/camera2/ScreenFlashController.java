package camera2;

import camcore.ScreenFlashApplier;
import camera.CameraTaskDispatcher;
import camutil.ScreenFlashListener;
import concurrent.Completer;
import futureapi.ListenableFuture;
import futures.FutureUtil;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;
import helpers.ContextHelpers;

/**
 * Stand-in for the capture pipeline's screen flash task: before a capture it has the UI light the
 * screen (on the main thread) and waits until the UI says it is lit, at most three seconds.
 */
public final class ScreenFlashController {
    public final ScreenFlashApplier screenFlash;
    public final ScheduledExecutorService scheduler;

    public ScreenFlashController(ScreenFlashApplier screenFlash, ScheduledExecutorService scheduler) {
        this.screenFlash = screenFlash;
        this.scheduler = scheduler;
    }

    /** Done once the screen is lit or the wait timed out. */
    public ListenableFuture preCapture() {
        Completer lit = new Completer();
        AtomicReference listenerRef = new AtomicReference(new ScreenFlashListener(lit));
        ListenableFuture applied = ContextHelpers.getFuture(new CameraTaskDispatcher(14, this, listenerRef));
        return FutureUtil.transformAsync(applied, new CameraTaskDispatcher(15, this, lit.future), scheduler);
    }

    /** Turns the screen flash off after the capture. */
    public void postCapture() {
        ContextHelpers.mainExecutor().execute(screenFlash::clear);
    }
}
