package imagecapture;

import concurrent.Completer;

/** Stand-in for one capture attempt of a request: its result completer and whether it is aborted or finished. */
public final class CaptureTask {
    public final PictureRequest request;
    public final RequestProcessor requestProcessor;
    public final Completer resultCompleter = new Completer();
    public boolean isAborted;
    public boolean finished;

    public CaptureTask(PictureRequest request, RequestProcessor requestProcessor) {
        this.request = request;
        this.requestProcessor = requestProcessor;
    }

    /** Ends this attempt; later results are ignored. */
    public void finish() {
        finished = true;
    }
}
