package camerax;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.SystemClock;

import concurrent.Completer;
import logging.Logger;

import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Stand-in for the camera library's init step: reads the camera ids from the camera2 manager and
 * completes the init; a failure is retried on the executor until 2.5 s have passed since the start.
 */
public final class InitRunnable implements Runnable {
    private final CameraXInitializer initializer;
    private final Context context;
    private final Executor executor;
    private final int attempt;
    private final Completer completer;
    private final long startRealTime;

    public InitRunnable(CameraXInitializer initializer, Context context, Executor executor, int attempt,
            Completer completer, long startRealTime) {
        this.initializer = initializer;
        this.context = context;
        this.executor = executor;
        this.attempt = attempt;
        this.completer = completer;
        this.startRealTime = startRealTime;
    }

    @Override
    public void run() {
        try {
            CameraManager manager = context.getSystemService(CameraManager.class);
            initializer.cameraIds = Arrays.asList(manager.getCameraIdList());
            completer.set(null);
        } catch (CameraAccessException | RuntimeException e) {
            if (SystemClock.elapsedRealtime() - startRealTime < 2500L) {
                Logger.warn("CameraX", "Retry init. Start time " + startRealTime + " current time "
                        + SystemClock.elapsedRealtime(), e);
                // Retries at once on the executor, unlike CameraX, which waits between retries.
                executor.execute(new InitRunnable(initializer, context, executor, attempt + 1, completer, startRealTime));
            } else {
                completer.setException(e);
            }
        }
    }
}
