package app.camera.callbacks;

import concurrent.Completer;

/** Stand-in for a monitored request's listener: holds the completer that finishes when the request is done. */
public final class RequestListener {
    public Completer completer;
}
