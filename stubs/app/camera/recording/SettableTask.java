package app.camera.recording;

import app.camera.callbacks.CallbackDispatcher;
import concurrent.Completer;
import concurrent.ResultFuture;
import helpers.ContextHelpers;

/** Stand-in for a settable future: the future and the completer that sets it. */
public final class SettableTask {
    public Completer completer;
    public final ResultFuture future = ContextHelpers.getFuture(new CallbackDispatcher(11, this));
}
