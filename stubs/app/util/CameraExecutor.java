package app.util;

import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Stand-in for the camera library's scheduler: one camera thread that runs tasks now or after a delay. */
public final class CameraExecutor extends ScheduledThreadPoolExecutor {
    public CameraExecutor() {
        super(1, r -> new Thread(r, "CameraX-scheduler"));
    }
}
