package encoder;

import android.graphics.SurfaceTexture;
import android.media.MediaCodec;
import android.view.Surface;

import java.io.IOException;
import java.util.concurrent.Executor;
import app.camera.callbacks.PipelineTask;

/**
 * Stand-in for the camera library's MediaCodec encoder, with surface input. States: 1 configured,
 * 2 started, 3 paused, 4 stopping, 5 pending start, 6 pending start paused, 7 pending release,
 * 8 error, 9 released.
 */
public final class MediaEncoder {
    public final String tag = "VideoEncoder";
    public final Executor executor;
    public final EncoderSettings settings;
    public final MediaCodec mediaCodec;
    public final Object encoderInput;
    public int state;
    public boolean forceStop;
    public boolean stopInsteadOfFlush;
    public boolean flushedAfterEndOfStream;
    private final boolean persistentSurface;
    /** The encoder's pending tasks (input buffers in flight). */
    public final java.util.HashSet activeTasks = new java.util.HashSet();

    public MediaEncoder(Executor executor, EncoderSettings settings) {
        this.executor = executor;
        this.settings = settings;
        try {
            this.mediaCodec = MediaCodec.createEncoderByType(settings.mimeType);
        } catch (IOException e) {
            throw new IllegalStateException("No encoder for " + settings.mimeType, e);
        }
        EncoderSurface input = new EncoderSurface(this);
        try {
            input.surface = MediaCodec.createPersistentInputSurface();
        } catch (RuntimeException | LinkageError e) {
            input.surface = null;
        }
        persistentSurface = input.surface != null;
        if (!persistentSurface) {
            // The stand-in device's codec has no native input surface: a plain one of the video size takes its place.
            SurfaceTexture texture = new SurfaceTexture(0);
            texture.setDefaultBufferSize(settings.resolution.getWidth(), settings.resolution.getHeight());
            input.surface = new Surface(texture);
        }
        this.encoderInput = input;
        reset();
        setState(1);
    }

    /** Configures the codec again from the settings; it keeps drawing from the same input surface. */
    public void reset() {
        mediaCodec.reset();
        mediaCodec.configure(settings.toMediaFormat(), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        if (persistentSurface) {
            mediaCodec.setInputSurface(((EncoderSurface) encoderInput).surface);
        }
        flushedAfterEndOfStream = false;
    }

    public void setState(int newState) {
        state = newState;
    }

    public void start() {
        if (state == 1) {
            mediaCodec.start();
        }
        // Any state becomes started here, even error or released, where the camera library's
        // encoder ignores start in the error state and throws once released.
        setState(2);
    }

    public void pause() {
        // Any state becomes paused here, and no pause time is kept, unlike the library's encoder,
        // which pauses only a started one.
        setState(3);
    }

    /** Releases the codec and its input surface; the encoder can not be used again. */
    public void releaseInternal() {
        mediaCodec.release();
        ((EncoderSurface) encoderInput).surface.release();
        setState(9);
    }

    /** The clock that stamps the encoder's buffers. */
    public final EncoderClock clock = new EncoderClock();
    /** Told of encoder errors, when set. */
    public EncoderCallback callback;

    /**
     * Reports an encoder error (code 1 for a codec failure, 0 otherwise): the encoder enters the
     * error state and its callback hears of it on the executor.
     */
    public void reportError(int code, String message, Throwable cause) {
        setState(8);
        if (callback != null) {
            executor.execute(new PipelineTask(callback, code, message, cause));
        }
    }
}
