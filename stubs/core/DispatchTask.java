package core;

import concurrent.Completer;
import imagecapture.PictureRequest;
import loading.FetchTask;
import pipeline.CameraStore;

/**
 * Stand-in for the camera library's merged runnables; kind picks the job. 1 finishes a shutdown,
 * 8 reports a capture error, 12 marks one camera released, 16 runs a fetch.
 */
public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((Completer) second).set(null);
                return;
            case 8:
                ((PictureRequest) first).errorListener.accept(second);
                return;
            case 12: {
                // The last camera released completes the repository's release.
                CameraStore repository = (CameraStore) first;
                synchronized (repository.lock) {
                    repository.releasingCameras.remove(second);
                    if (repository.releasingCameras.isEmpty() && repository.releaseCompleter != null) {
                        repository.releaseCompleter.set(null);
                        repository.releaseCompleter = null;
                        repository.releaseFuture = null;
                    }
                }
                return;
            }
            default: {
                Completer completer = (Completer) second;
                try {
                    completer.set(((FetchTask) first).fetch());
                } catch (Exception e) {
                    completer.setException(e);
                }
            }
        }
    }
}
