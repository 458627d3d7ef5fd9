package app.camera.recording;

/** Stand-in for the posted rotation update: tells the listener the rotation when it runs; the last value is unused (-1). */
public final class DelayedTask implements Runnable {
    public final RotationListener listener;
    public final int rotation;
    public final int unused;

    public DelayedTask(RotationListener listener, int rotation, int unused) {
        this.listener = listener;
        this.rotation = rotation;
        this.unused = unused;
    }

    @Override
    public void run() {
        listener.onRotationChanged(rotation);
    }
}
