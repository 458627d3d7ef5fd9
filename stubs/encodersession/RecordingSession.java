package encodersession;

import android.view.Surface;

import camcore.SurfaceRequest;
import concurrent.Completer;
import concurrent.ResultFuture;
import encoder.EncoderFactory;
import encoder.EncoderSurface;

import java.util.concurrent.Executor;

/**
 * Stand-in for the recorder's video encoder session: makes the encoder for one surface request and
 * releases it once the camera no longer draws into its surface. States: 1 not initialized,
 * 2 initializing, 3 pending release, 4 ready, 5 released.
 */
public final class RecordingSession {
    public final EncoderFactory encoderFactory;
    /** The sequential executor the session's callbacks run on. */
    public final Executor executor;
    /** The executor the encoder works on. */
    public final Executor encoderExecutor;
    public int state = 1;
    public SurfaceRequest surfaceRequest;
    public ResultFuture readyFuture;
    public ResultFuture releasedFuture;
    /** Completes with the encoder input once the camera no longer uses the surface. */
    public Completer completer;
    public Completer releasedCompleter;
    public Surface surface;
    public Object encoderSurface;

    public RecordingSession(EncoderFactory encoderFactory, Executor executor, Executor encoderExecutor) {
        this.encoderFactory = encoderFactory;
        this.executor = executor;
        this.encoderExecutor = encoderExecutor;
    }

    /** Releases the encoder and completes the released future; the session ends in state 5. */
    public void cleanup() {
        state = 5;
        if (encoderSurface != null) {
            ((EncoderSurface) encoderSurface).encoder.releaseInternal();
        }
        if (releasedCompleter != null) {
            releasedCompleter.set(null);
        }
    }

    /**
     * Ends the session: the surface request is declined if still open, and the encoder is released
     * at once unless the camera still draws into its surface.
     */
    public void terminate() {
        if (state == 5) {
            return;
        }
        state = 3;
        if (surfaceRequest != null) {
            surfaceRequest.willNotProvideSurface();
        }
        if (surface == null) {
            cleanup();
        }
    }

    @Override
    public String toString() {
        return "VideoEncoderSession@" + Integer.toHexString(hashCode()) + "[state=" + state + "]";
    }
}
