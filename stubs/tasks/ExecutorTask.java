package tasks;

import app.util.SerialExecutor;
import audio.AudioRecordConfig;
import camerainternal.StateObserver;
import concurrent.Completer;
import observable.StateValue;
import app.camera.SessionRecord;
import camcore.SurfaceRequest;
import camera.CameraController;

/**
 * Stand-in for the camera library's merged runnables: one class, an int kind, and a switch in which
 * each kind is its own small job. Kind 1 hands a bitmap to the camera controller, kind 12 releases an
 * audio source, kind 21 tells an observer its first value, kind 28 answers a preview surface request on
 * the main thread. Kind 7 drains a SerialExecutor's queue, one task at a time.
 */
public final class ExecutorTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ExecutorTask(int kind, Object first) {
        this(kind, first, null);
    }

    public ExecutorTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                // A photo taken for another app without a destination goes back to it as a bitmap.
                ((CameraController) this.first).onBitmapReady((android.graphics.Bitmap) this.second);
                return;
            case 28:
                // Answers a surface request on the main thread, where the preview view's provider must run.
                ((SessionRecord) this.first).provideSurface((SurfaceRequest) this.second);
                return;
            case 12: {
                // Releases the audio source's stream on its own executor, then completes the release future.
                ((AudioRecordConfig) this.first).stream.release();
                ((Completer) this.second).set(null);
                return;
            }
            case 21:
                // Tells a state observer the value current when it registered.
                ((StateObserver) this.first).onNewData(((StateValue) this.second).value);
                return;
            default:
                SerialExecutor executor = (SerialExecutor) this.first;
                boolean started = false;
                while (true) {
                    Runnable task;
                    synchronized (executor.taskQueue) {
                        if (!started) {
                            if (executor.state == 4) {
                                return;
                            }
                            executor.sequence++;
                            executor.state = 4;
                            started = true;
                        }
                        task = (Runnable) executor.taskQueue.poll();
                        if (task == null) {
                            executor.state = 1;
                            return;
                        }
                    }
                    try {
                        task.run();
                    } catch (RuntimeException e) {
                        System.err.println("SerialExecutor task failed: " + e);
                    }
                }
        }
    }
}
