package recorder;

import android.net.Uri;
import android.util.Range;

import app.util.SerialExecutor;
import camimpl.VideoProfile;
import encoder.EncoderSettings;
import encoder.ListenerRegistry;
import encoder.MediaEncoder;
import encoder.EncoderFactory;
import encodersession.RecordingSession;

import java.util.concurrent.Executor;

/** Stand-in for the camera library's video recorder: its encoder session, settings and output. */
public class VideoRecorder {
    /** Every video quality the recorder knows. */
    public static final java.util.Set QUALITY_SET = java.util.EnumSet.allOf(VideoQuality.class);
    public final Executor executor;
    public final SerialExecutor sequentialExecutor;
    public final EncoderFactory encoderFactory = MediaEncoder::new;
    /** Observable holding the current MediaSpec. */
    public final ListenerRegistry mediaSpec = new ListenerRegistry(
            new MediaSpec(new VideoSpec(new Range<>(1, Integer.MAX_VALUE))));
    /** The camera's recorded-video profile, or null when it reports none. */
    public VideoProfile encoderInfoFinder;
    /** When set, an unspecified encoder data space is replaced on devices with the data-space quirk. */
    public boolean useDefaultDataSpaceFix;
    public RecordingSession videoEncoderSession;
    public EncoderSettings videoEncoderConfig;
    public Object videoEncoder;
    public Throwable setupError;
    public Uri outputUri = Uri.EMPTY;

    public VideoRecorder(Executor executor) {
        this.executor = executor;
        this.sequentialExecutor = new SerialExecutor(executor);
        this.videoEncoderSession = new RecordingSession(encoderFactory, sequentialExecutor, executor);
    }

    /** The current value of an observable. */
    public static Object getObservableValue(ListenerRegistry observable) {
        return observable.currentValue.value;
    }

    /** The recording being made, or null. */
    public Object inProgressRecording;
    /** The error that stopped the recording's source or encoding, if any. */
    public Throwable failure;
    /** The code the in-progress recording is to end with once its encodings finish. */
    public int endCode;
    /** The code the last recording ended with. */
    public int finishedCode;

    /** Ends the in-progress recording with the code (6 an encoding failure, 8 encodings ended with error). */
    public void finish(int code) {
        if (inProgressRecording == null) {
            return;
        }
        finishedCode = code;
        inProgressRecording = null;
    }
}
