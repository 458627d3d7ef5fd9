package audio;

import futurecallback.ResultCallback;

import java.util.concurrent.Executor;

/** Stand-in for the recorder's audio source: its state (1 configured, 2 started, 3 released) and its callback. */
public final class AudioSource {
    public int state = 1;
    public Executor callbackExecutor;
    public ResultCallback recordingCallback;
}
