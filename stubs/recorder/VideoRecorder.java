package recorder;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Range;

import app.util.SerialExecutor;
import camimpl.VideoProfile;
import encoder.EncoderSettings;
import encoder.ListenerRegistry;
import encoder.MediaEncoder;
import encoder.EncoderFactory;
import encodersession.RecordingSession;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.util.Size;

import androidx.camera.video.internal.encoder.EncodeException;
import app.camera.SessionRecord;
import app.camera.callbacks.PipelineTask;
import app.camera.recording.RecordingEventConsumer;
import app.ui.binding.ViewBinder;
import android.media.AudioFormat;
import android.media.AudioRecord;

import app.camera.callbacks.CallbackDispatcher;
import audio.AudioRecordConfig;
import audio.AudioSettings;
import audio.AudioStreamHolder;
import audio.AudioStreamWrapper;
import callback.Consumer;
import camcore.DynamicRange;
import camcore.SurfaceRequest;
import camerainternal.CameraInternal;
import camimpl.SessionConfigBuilder;
import camimpl.Timebase;
import concurrent.Completer;
import encoder.CodecInputBuffer;
import encoder.EncoderCallback;
import encoder.EncoderHolder;
import encoder.EncoderSurface;
import encoding.EncoderTask;
import futures.FutureUtil;
import output.OutputTarget;
import video.AudioRequest;
import video.OutputResults;
import video.RecordingStarted;
import video.RecordingStats;
import video.RecordingStatus;
import video.RecordingStopped;
import video.StreamSource;
import audio.AudioSource;
import camerainternal.StateObserver;
import futureapi.ListenableFuture;
import futurecallback.ResultCallback;
import helpers.ContextHelpers;
import logging.Logger;

/**
 * Stand-in for the camera library's video recorder: its encoder session, settings and output. A
 * recording asks the camera's surface for the encoder (PipelineTask 11), feeds the encoder the
 * stand-in device's plain frames and muxes the microphone's samples, reports its events and ends
 * through the encoder's end of stream.
 */
public class VideoRecorder implements EncoderCallback, AudioStreamCallback {
    /** Below this many free bytes a recording stops with status 3. */
    public static final long MIN_FREE_BYTES = 50L * 1024 * 1024;
    /** Every video quality the recorder knows. */
    public static final java.util.Set QUALITY_SET = java.util.EnumSet.allOf(VideoQuality.class);
    public final Executor executor;
    public final SerialExecutor sequentialExecutor;
    public final EncoderFactory encoderFactory = MediaEncoder::new;
    /** Observable holding the current MediaSpec. */
    public final ListenerRegistry mediaSpec = new ListenerRegistry(
            new MediaSpec(new VideoSpec(new Range<>(1, Integer.MAX_VALUE))));
    /** The camera's recorded-video profile, or null when it reports none. */
    public VideoProfile cameraProfile;
    /** When set, an unspecified encoder data space is replaced on devices with the data-space quirk. */
    public boolean useDefaultDataSpaceFix;
    public RecordingSession videoEncoderSession;
    public EncoderSettings videoEncoderConfig;
    public Object videoEncoder;
    public Throwable setupError;
    public Uri outputUri = Uri.EMPTY;
    /** The location the next recording's output carries, or null for none. */
    public android.location.Location location;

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

    private SurfaceRequest request;
    private Uri rowUri;
    private File file;
    private Executor callbackExecutor;
    private Consumer listener;
    private MediaMuxer muxer;
    private int videoTrack;
    private int audioTrack;
    private byte[] frame;
    private byte[] audioSample;
    private AudioStreamWrapper audioStream;
    /** The session config of the camera's stream into the encoder, and the future of its first frame. */
    private SessionConfigBuilder sessionConfig;
    private ListenableFuture streamUpdate;
    private long startNanos;
    private int samples;
    private volatile ScheduledFuture ticks;
    /** Set when a stop comes before the recording has begun. */
    private boolean stopAsked;
    private Completer encodingsDone;
    /** The recorder's own copy of a descriptor output's descriptor; RecordingEventConsumer 4 closes it. */
    private ParcelFileDescriptor dupedDescriptor;
    /** The recording's observer of the media spec: it asks the camera for the encoder's surface. */
    private StateObserver specObserver;
    /** The microphone's source; its callback (PipelineTask 13) tells this recorder of silence and read errors. */
    private AudioSource audioSource;
    /** Set when the microphone failed: the recording goes on without further sound. */
    public Throwable audioError;

    /**
     * Starts recording the camera into the output, muxed in the file first; events reach the
     * listener on the callback executor. The executor must be a scheduled one (it paces the frames).
     */
    public void start(CameraInternal camera, Size size, OutputTarget output, File file, Executor callbackExecutor, Consumer listener) {
        inProgressRecording = output;
        this.file = file;
        this.callbackExecutor = callbackExecutor;
        this.listener = listener;
        endCode = 0;
        failure = null;
        setupError = null;
        videoEncoder = null;
        rowUri = null;
        ticks = null;
        stopAsked = false;
        samples = 0;
        audioError = null;
        dupedDescriptor = null;
        if (output instanceof FileDescriptorOutputOptions) {
            // The caller may close its descriptor once this returns: the recording writes into a copy.
            try {
                dupedDescriptor = ((FileDescriptorOutputOptions) output).descriptor.dup();
            } catch (IOException e) {
                failure = e;
            }
        }
        // The video stream observes the media spec; its current value makes the surface request (PipelineTask 17, then 11).
        StateObserver observer = spec -> {
            request = new SurfaceRequest(size, camera, DynamicRange.SDR, false);
            new PipelineTask(new RecorderSurfaceHandler(this), request, Timebase.UPTIME, 11).run();
            // The encoder session's callbacks are queued on this executor before this.
            sequentialExecutor.execute(() -> {
                try {
                    begin();
                } catch (RuntimeException e) {
                    failure = e;
                    finish(7);
                }
            });
        };
        specObserver = observer;
        sequentialExecutor.execute(() -> new PipelineTask(mediaSpec, observer, sequentialExecutor, 17).run());
    }

    private void begin() {
        if (videoEncoder == null) {
            finish(7);
            return;
        }
        MediaEncoder encoder = ((EncoderSurface) videoEncoder).encoder;
        encoder.callback = this;
        // The audio settings, resolved by ViewBinder's get().
        AudioSettings audio = (AudioSettings) new ViewBinder(30, null, new AudioRequest(-1, -1, AudioRequest.defaultRange)).get();
        try {
            if (inProgressRecording instanceof FileDescriptorOutputOptions) {
                if (dupedDescriptor == null) {
                    throw new IOException("The output descriptor could not be copied", failure);
                }
                muxer = new MediaMuxer(dupedDescriptor.getFileDescriptor(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            } else {
                file.getParentFile().mkdirs();
                // Every output, media-store ones included, is muxed into the local file first, and
                // finish copies a media-store output into its row. On API 26 and later, CameraX's
                // Recorder instead gives the muxer the new row's file descriptor.
                muxer = new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            }
        } catch (IOException e) {
            failure = e;
            finish(5);
            return;
        }
        if (location != null) {
            muxer.setLocation((float) location.getLatitude(), (float) location.getLongitude());
        }
        if (inProgressRecording instanceof MediaStoreOutputOptions) {
            MediaStoreConfig config = ((MediaStoreOutputOptions) inProgressRecording).mediaStoreConfig;
            rowUri = config.resolver.insert(config.collectionUri, config.contentValues);
        }
        videoTrack = muxer.addTrack(encoder.settings.toMediaFormat());
        audioTrack = muxer.addTrack(MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, audio.encodeSampleRate, audio.channelCount));
        muxer.start();
        Size size = encoder.settings.resolution;
        int fps = Math.max(1, encoder.settings.encodeFrameRate);
        // The stand-in device's plain frame (mid grey YUV 4:2:0); the microphone gives one frame's worth of 16-bit audio per frame.
        frame = new byte[size.getWidth() * size.getHeight() * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 128);
        audioSample = new byte[audio.captureSampleRate / fps * audio.channelCount * 2];
        audioStream = new AudioStreamWrapper(new AudioRecord(audio.audioSource, audio.captureSampleRate,
                audio.channelCount == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO, audio.sourceFormat, audioSample.length * 2));
        // The source's callback is registered before it starts (PipelineTask 13); the stream tells the source (PipelineTask 14).
        audioSource = new AudioSource();
        new PipelineTask(audioSource, sequentialExecutor, new ResultCallback(13, this, null, false), 13).run();
        new PipelineTask(new AudioStreamHolder(audioStream), audioSource, sequentialExecutor, 14).run();
        audioStream.audioRecord.startRecording();
        audioStream.started.set(true);
        audioSource.state = 2;
        encodingsDone = new Completer();
        FutureUtil.addCallback(encodingsDone.future, new SessionRecord(8, this), sequentialExecutor);
        encoder.start();
        startNanos = System.nanoTime();
        // The recording has started once the first frame of the tagged stream reaches the encoder (CallbackDispatcher 19).
        sessionConfig = new SessionConfigBuilder();
        streamUpdate = ContextHelpers.getFuture(new CallbackDispatcher(new StreamSource(), sessionConfig));
        ListenableFuture update = streamUpdate;
        update.addListener(() -> {
            if (!update.isCancelled()) {
                listener.accept(new RecordingStarted());
            }
        }, callbackExecutor);
        ticks = ((ScheduledExecutorService) executor).scheduleAtFixedRate(() -> sequentialExecutor.execute(this::tick), 0, 1000 / fps, TimeUnit.MILLISECONDS);
        if (stopAsked) {
            stop();
        }
    }

    /** One frame: checks the free space, encodes the frame, muxes its data and the audio, and reports the duration. */
    private void tick() {
        if (inProgressRecording == null || encodingsDone.future.isDone() || ticks.isCancelled()) {
            return;
        }
        try {
            recordFrame();
        } catch (RuntimeException e) {
            // A failure of the codec or the muxer is an encoder error (code 1 for the codec's own).
            ((EncoderSurface) videoEncoder).encoder.reportError(e instanceof MediaCodec.CodecException ? 1 : 0, e.getMessage(), e);
        }
    }

    private void recordFrame() {
        if (new SessionRecord((OutputTarget) inProgressRecording).getAvailableBytes() < MIN_FREE_BYTES) {
            endCode = 3;
            stop();
            return;
        }
        MediaEncoder encoder = ((EncoderSurface) videoEncoder).encoder;
        long timestampUs = encoder.clock.nowMicros();
        int index = encoder.mediaCodec.dequeueInputBuffer(0);
        if (index >= 0) {
            // The codec takes as much of the frame as its input buffer holds; the task is in flight until queued (ViewBinder 6).
            ByteBuffer input = encoder.mediaCodec.getInputBuffer(index);
            CodecInputBuffer buffer = new CodecInputBuffer(encoder.mediaCodec, index);
            buffer.length = Math.min(input.remaining(), frame.length);
            input.put(frame, 0, buffer.length);
            buffer.setTimestamp(timestampUs);
            EncoderTask task = new EncoderTask(index);
            encoder.activeTasks.add(task);
            FutureUtil.addListener(buffer.terminationFuture, new ViewBinder(6, new EncoderHolder(encoder), task), encoder.executor);
            buffer.submit();
        }
        for (Object registration : new ArrayList(sessionConfig.captureConfigBuilder.cameraCaptureCallbacks)) {
            ((SurfaceRegistration) registration).onCaptureCompleted(sessionConfig.captureConfigBuilder.tagBundle);
        }
        drain(encoder);
        int read = audioError == null ? audioStream.audioRecord.read(audioSample, 0, audioSample.length) : 0;
        if (read < 0) {
            audioSource.reportError(new IllegalStateException("Unable to read from AudioRecord: " + read));
        } else if (read > 0) {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            info.set(0, read, timestampUs, 0);
            // These are the raw 16-bit samples the AudioRecord read, written to the AAC track as
            // they are. CameraX's Recorder runs the audio through an AAC encoder and muxes that
            // encoder's output.
            muxer.writeSampleData(audioTrack, ByteBuffer.wrap(audioSample), info);
        }
        long duration = System.nanoTime() - startNanos;
        callbackExecutor.execute(() -> listener.accept(new RecordingStatus(new RecordingStats(duration))));
    }

    /** Muxes what the codec has encoded; at its end of stream the encoder stops (PipelineTask 16) and tells this recorder. */
    private void drain(MediaEncoder encoder) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        int index;
        while ((index = encoder.mediaCodec.dequeueOutputBuffer(info, 0)) != MediaCodec.INFO_TRY_AGAIN_LATER) {
            if (index < 0) {
                continue;
            }
            boolean end = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
            if (info.size > 0) {
                muxer.writeSampleData(videoTrack, encoder.mediaCodec.getOutputBuffer(index), info);
                samples++;
            }
            encoder.mediaCodec.releaseOutputBuffer(index, false);
            if (end) {
                new PipelineTask(encoder, new ArrayList(), new PipelineTask(new EncoderHolder(encoder), sequentialExecutor, this, 18), 16).run();
                return;
            }
        }
    }

    /** Stops the recording being made: the encoder gets its end of stream and the recording ends once it has stopped. */
    public void stop() {
        sequentialExecutor.execute(() -> {
            if (ticks == null) {
                stopAsked = true;
                return;
            }
            if (ticks.isCancelled()) {
                return;
            }
            ticks.cancel(false);
            MediaEncoder encoder = ((EncoderSurface) videoEncoder).encoder;
            encoder.setState(4);
            int index = encoder.mediaCodec.dequeueInputBuffer(0);
            new SessionRecord(0, encoder).onSuccess(new CodecInputBuffer(encoder.mediaCodec, index));
            drain(encoder);
        });
    }

    @Override
    public void onSilenceStateChanged(boolean silenced) {
        // Silence is only logged here, while CameraX's Recorder keeps it so that later status
        // events report the audio source as silenced.
        Logger.debug("Recorder", "Audio silenced: " + silenced);
    }

    @Override
    public void onEncodeError(EncodeException error) {
        failure = error;
        encodingsDone.setException(error);
    }

    @Override
    public void onEncodeStop() {
        encodingsDone.set(null);
    }

    /**
     * Ends the in-progress recording with the code (0 success, 3 low storage, 5 bad output, 6 an
     * encoding failure, 7 no encoder, 8 no data): the file is closed, a media-store output gets the
     * file's data and is made visible, the final event is sent, and the camera lets go of the
     * encoder's surface.
     */
    public void finish(int code) {
        if (inProgressRecording == null) {
            return;
        }
        if (ticks != null) {
            ticks.cancel(false);
        }
        if (code == 0 && samples == 0) {
            code = 8;
        }
        OutputTarget output = (OutputTarget) inProgressRecording;
        Uri uri = Uri.EMPTY;
        if (muxer != null) {
            muxer.stop();
            muxer.release();
            muxer = null;
            uri = dupedDescriptor != null ? Uri.EMPTY : Uri.fromFile(file);
            if (rowUri != null) {
                uri = rowUri;
                try (InputStream in = new FileInputStream(file); OutputStream out = ((MediaStoreOutputOptions) output).mediaStoreConfig.resolver.openOutputStream(uri)) {
                    in.transferTo(out);
                } catch (IOException | RuntimeException e) {
                    failure = e;
                    code = code == 0 ? 5 : code;
                }
                file.delete();
                new RecordingEventConsumer(3, output).accept(uri);
            }
        }
        if (dupedDescriptor != null) {
            // A descriptor output has no URI; its copied descriptor is closed on this executor, after the muxer.
            RecordingEventConsumer closeCopy = new RecordingEventConsumer(4, dupedDescriptor);
            Uri none = uri;
            sequentialExecutor.execute(() -> closeCopy.accept(none));
            dupedDescriptor = null;
        }
        mediaSpec.observers.remove(specObserver);
        if (audioStream != null) {
            audioSource.state = 3;
            // The microphone is let go on this executor (CallbackDispatcher 22).
            ContextHelpers.getFuture(new CallbackDispatcher(22, new AudioRecordConfig(sequentialExecutor, audioStream)));
            audioStream = null;
        }
        new RecordingEventConsumer(2, this).accept(uri);
        if (request != null) {
            request.release();
        }
        ListenableFuture update = streamUpdate;
        if (update != null) {
            // A stream that never sent a frame is given up on the main thread (PipelineTask 12).
            callbackExecutor.execute(() -> update.cancel(false));
            streamUpdate = null;
        }
        finishedCode = code;
        inProgressRecording = null;
        RecordingStopped event = new RecordingStopped(code, new OutputResults(outputUri));
        callbackExecutor.execute(() -> listener.accept(event));
    }
}
