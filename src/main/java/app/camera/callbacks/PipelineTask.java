/*
 * Packs one small camera, video, audio, emoji-font or view step into a Runnable, so the step can
 * be posted to an executor and run later on that executor's thread. Each instance carries a kind
 * number and three untyped slots. run() switches on the kind and casts the slots to the types that
 * step expects, so whoever builds a task must put the objects in the order the matching case reads
 * them. Kinds 7, 9 and 15 have dedicated constructors, and every other kind uses the four-argument
 * constructor. Any kind outside 0 to 22 falls through to the zoom step at the end of run().
 */
package app.camera.callbacks;

import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.params.MeteringRectangle;
import android.util.Log;
import android.util.Range;
import android.util.Rational;
import android.util.Size;
import android.view.View;

import androidx.camera.core.CameraControl;
import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.camera.video.internal.encoder.EncodeException;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import animation.AnimationCompletion;

import app.camera.ZoomControl;
import app.camera.SessionRecord;

import audio.AudioRecordingCallbackImpl;
import audio.AudioSource;
import audio.AudioStreamHolder;
import audio.AudioStreamWrapper;

import camcore.DynamicRange;
import camcore.SurfaceRequest;
import camcore.MeteringRequest;
import camcore.ScreenFlashApplier;
import camcore.SurfaceListener;
import camcore.SurfaceUseCase;

import camera2.CropRegionZoomImpl;
import camera2.Camera2Controller;
import camera2.FocusMeteringControl;
import camera2.FocusMeteringRun;
import camera2.FocusResultListener;
import camera2.ScreenFlashController;
import camera2.StateOrdinals;
import camera2.ZoomState;

import camimpl.CallbackHolder;
import camimpl.CaptureCallback;
import camerainternal.DeviceEntry;
import camerainternal.StateObserver;
import camimpl.SessionConfigBuilder;
import camimpl.Timebase;
import camimpl.VideoProfile;

import camutil.ImmutableZoomState;
import camutil.ScreenFlashListener;

import kotlin.jvm.internal.Intrinsics;

import concurrent.Completer;
import concurrent.ResultFuture;

import configbuilder.EncoderConfigBuilder;

import dualprocessing.DualSurfaceProcessor;

import emoji.FontConfig;
import emoji.FontProviderWorker;
import emoji.FontRequestCallback;

import emojiinit.EmojiCompatInitTask;

import emojiload.CompletionCallback;

import encoder.CodecDataSpace;
import encoder.EncodeCallbackTask;
import encoder.EncoderCallback;
import encoder.EncoderHolder;
import encoder.EncoderSettings;
import encoder.EncoderSurface;
import encoder.ListenerRegistry;
import encoder.MediaEncoder;

import encoderconfig.DefaultConfigSupplier;
import encoderconfig.VideoMimeInfoResolver;
import encoderconfig.VideoMimeInfo;

import encoderresolve.ProfileConfigSupplier;

import app.util.CameraExecutor;
import app.util.SerialExecutor;

import fragmentanim.AnimationInfo;
import fragmentanim.FragmentTransitionHost;

import futureapi.ListenableFuture;

import futurecallback.ResultCallback;

import futureutil.FailedFuture;
import futures.FutureUtil;

import logging.Logger;

import tasks.ExecutorTask;

import observable.StateValue;

import previewview.ListenerSet;
import previewview.SurfaceViewController;
import previewview.SurfaceViewHolder;

import preview.EncoderSessionStarter;

import processing.SurfaceEdge;
import processing.SurfaceProcessor;
import encodersession.RecordingSession;

import recorder.AudioStreamCallback;
import recorder.MediaSpec;
import recorder.RecorderStates;
import recorder.RecorderSurfaceHandler;
import recorder.SessionFutureResolver;
import recorder.SurfaceRegistration;
import recorder.VideoRecorder;
import recorder.VideoSpec;

import supply.ConfigSupplier;

import threads.Threads;

import videoquirks.VideoQuirks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import helpers.ContextHelpers;
import helpers.CursorHelpers;

public final class PipelineTask implements Runnable {
    /**
     * Chooses the branch of run(); it is never changed after construction.
     */
    public final int taskKind;
    /**
     * First payload, usually the object being acted on; its runtime type must match what the case
     * for taskKind casts it to, or run() throws ClassCastException.
     */
    public final Object subject;
    /**
     * Second payload, cast per case like subject; for several kinds it is the executor or the
     * completer.
     */
    public final Object argument;
    /**
     * Third payload, cast per case; for several kinds it is the callback, completer or listener
     * the step finishes with.
     */
    public final Object extra;

    /**
     * Kind 7 task: run() initialises the processor's renderer for the dynamic range and settles
     * the completer with the outcome.
     */
    public PipelineTask(SurfaceProcessor processor, DynamicRange dynamicRange, Completer completer) {
        this.taskKind = 7;
        this.subject = processor;
        this.argument = dynamicRange;
        this.extra = completer;
    }

    /**
     * Kind 9 task: the same renderer initialisation as kind 7, for the dual-surface processor.
     */
    public PipelineTask(DualSurfaceProcessor processor, DynamicRange dynamicRange, Completer completer) {
        this.taskKind = 9;
        this.subject = processor;
        this.argument = dynamicRange;
        this.extra = completer;
    }

    /**
     * The kind comes last here, unlike the field order; subject, argument and extra must match the
     * casts of the chosen case.
     */
    public PipelineTask(Object subject, Object argument, Object extra, int taskKind) {
        this.taskKind = taskKind;
        this.subject = subject;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Kind 15 task: run() wraps the message and cause into an EncodeException and hands it to the
     * callback's onEncodeError.
     */
    public PipelineTask(EncoderCallback callback, int code, String message, Throwable error) {
        this.taskKind = 15;
        this.subject = callback;
        this.argument = message;
        this.extra = error;
    }

    @Override
    public final void run() {
        // Each case returns on its own; nothing falls through between cases.
        switch (taskKind) {
            case 0: {
                RequestMonitor monitor = (RequestMonitor) subject;
                RequestListener listener = (RequestListener) argument;
                ListenableFuture future = (ListenableFuture) extra;
                // The log line comes first; then the finished future leaves the monitor's pending
                // set, so later checks no longer count it.
                Log.d("RequestMonitor", "RequestListener " + listener + " done " + monitor);
                monitor.pendingFutures.remove(future);
                return;
            }

            // Installs the surface listener on the use case, to be called on the given executor.
            case 1:
                ((SurfaceUseCase) subject).setSurfaceProvider((Executor) argument, (SurfaceListener) extra);
                return;

            case 2: {
                Throwable error = (Throwable) subject;
                CallbackHolder holder = (CallbackHolder) argument;
                List results = (List) extra;
                // An error takes priority: when one is present, the results list is not delivered
                // at all.
                if (error != null) {
                    holder.callback.onError(error);
                } else {
                    holder.callback.onResult(results);
                }
                return;
            }

            case 3: {
                ArrayList cameras = (ArrayList) subject;
                Observer observer = (Observer) argument;
                String cameraId = (String) extra;
                try {
                    int size = cameras.size();
                    Object found = null;
                    // Linear search for the first entry whose camera id equals cameraId.
                    // Intrinsics.areEqual is null-safe, so a null id matches only a null id.
                    for (int i = 0; i < size; i++) {
                        Object candidate = cameras.get(i);
                        if (Intrinsics.areEqual(((DeviceEntry) candidate).getCameraId(), cameraId)) {
                            found = candidate;
                            break;
                        }
                    }
                    DeviceEntry entry = (DeviceEntry) found;
                    // With no matching entry, or an entry without camera-state LiveData, nothing
                    // is removed and the task ends quietly.
                    if (entry != null) {
                        LiveData cameraState = entry.getCameraState();
                        if (cameraState != null) {
                            cameraState.removeObserver(observer);
                        }
                    }
                } catch (IllegalArgumentException e) {
                    // The observer stays attached when the lookup fails
                }
                return;
            }

            case 4: {
                EmojiCompatInitTask task = (EmojiCompatInitTask) subject;
                CompletionCallback callback = (CompletionCallback) argument;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) extra;
                try {
                    // A null config is turned into a RuntimeException, so it takes the same
                    // failure path as any error from the loader below.
                    FontConfig config = CursorHelpers.getEmojiFontConfig(task.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontProviderWorker worker = (FontProviderWorker) config.loader;
                    // The executor is handed to the worker under the worker's own lock before
                    // load() is called, so the load sees it already set.
                    synchronized (worker.lock) {
                        worker.executor = executor;
                    }
                    config.loader.load(new FontRequestCallback(callback, executor));
                } catch (Throwable e) {
                    callback.onFailed(e);
                    executor.shutdown();
                }
                return;
            }

            case 5: {
                FragmentTransitionHost host = (FragmentTransitionHost) subject;
                View view = (View) argument;
                AnimationCompletion animationInfo = (AnimationInfo) extra;
                // The view transition is ended on the container before the animation is marked
                // complete, so completion logic sees the view already released from the
                // transition.
                host.container.endViewTransition(view);
                animationInfo.complete();
                return;
            }

            case 6: {
                SurfaceProcessor processor = (SurfaceProcessor) subject;
                Runnable whenReleased = (Runnable) argument;
                Runnable otherwise = (Runnable) extra;
                // Only one of the two runnables runs, chosen by the processor's released flag at
                // the moment this task runs.
                if (processor.released) {
                    whenReleased.run();
                } else {
                    otherwise.run();
                }
                return;
            }

            case 7: {
                SurfaceProcessor processor = (SurfaceProcessor) subject;
                DynamicRange dynamicRange = (DynamicRange) argument;
                Completer completer = (Completer) extra;
                try {
                    // Only a RuntimeException from init is passed to the completer. On success the
                    // completer is set to null, which only signals completion.
                    processor.renderer.init(dynamicRange);
                    completer.set(null);
                } catch (RuntimeException e) {
                    completer.setException(e);
                }
                return;
            }

            case 8:
                ((SurfaceNode) subject).sendSurfaceOutput((SurfaceEdge) argument, (Map.Entry) extra);
                return;

            case 9: {
                DualSurfaceProcessor processor = (DualSurfaceProcessor) subject;
                DynamicRange dynamicRange = (DynamicRange) argument;
                Completer completer = (Completer) extra;
                try {
                    // Same init-then-complete pattern as kind 7, on the dual processor's renderer.
                    processor.renderer.init(dynamicRange);
                    completer.set(null);
                } catch (RuntimeException e) {
                    completer.setException(e);
                }
                return;
            }

            case 10: {
                DualSurfaceProcessor processor = (DualSurfaceProcessor) subject;
                Runnable whenReleased = (Runnable) argument;
                Runnable otherwise = (Runnable) extra;
                // Same released check as kind 6, applied to the dual processor.
                if (processor.released) {
                    whenReleased.run();
                } else {
                    otherwise.run();
                }
                return;
            }

            case 11: {
                RecorderSurfaceHandler handler = (RecorderSurfaceHandler) subject;
                SurfaceRequest request = (SurfaceRequest) argument;
                Timebase timebase = (Timebase) extra;
                // A request that is already serviced skips straight to the warning below, and no
                // new session is made.
                if (!request.isServiced()) {
                    RecordingSession current = handler.recorder.videoEncoderSession;
                    // A session that already serves this request is kept as it is
                    boolean keepCurrent;
                    // State ordinals 0, 2 and 4 always replace the session. Ordinals 1 and 3 keep
                    // it only if it holds this very request object (an identity check), and any
                    // other ordinal throws. Example: ordinal 3 with the same request keeps the
                    // session and logs the warning.
                    switch (StateOrdinals.ordinal(current.state)) {
                        case 0:
                        case 2:
                        case 4:
                            keepCurrent = false;
                            break;
                        case 1:
                        case 3:
                            keepCurrent = current.surfaceRequest == request;
                            break;
                        default:
                            throw new IllegalStateException("State " + RecorderStates.name(current.state)
                                    + " is not handled");
                    }
                    if (!keepCurrent) {
                        VideoRecorder owner;
                        // The new session shares the recorder's encoder factory and both of its
                        // executors.
                        RecordingSession session = new RecordingSession(
                                (owner = handler.recorder).encoderFactory,
                                owner.sequentialExecutor, owner.executor);
                        MediaSpec mediaSpec = (MediaSpec) VideoRecorder.getObservableValue(
                                handler.recorder.mediaSpec);
                        DynamicRange dynamicRange = request.dynamicRange;
                        // The mime information is resolved from the request's dynamic range, the
                        // current media spec and the recorder's camera profile. A resolved profile
                        // chooses the profile-based supplier; without one, the default supplier
                        // builds the encoder settings.
                        VideoMimeInfo profileResult = VideoMimeInfoResolver.resolve(dynamicRange, mediaSpec,
                                handler.recorder.cameraProfile);
                        VideoSpec videoSpec = mediaSpec.videoSpec;
                        Size resolution = request.resolution;
                        Range expectedFrameRate = request.expectedFrameRate;
                        VideoProfile profile = profileResult.profile;
                        ConfigSupplier supplier;
                        if (profile != null) {
                            String mimeType = profileResult.mimeType;
                            ProfileConfigSupplier profileSupplier = new ProfileConfigSupplier();
                            supplier = profileSupplier;
                            profileSupplier.mimeType = mimeType;
                            profileSupplier.inputTimebase = timebase;
                            profileSupplier.videoSpec = videoSpec;
                            profileSupplier.surfaceSize = resolution;
                            profileSupplier.encoderProfile = profile;
                            profileSupplier.dynamicRange = dynamicRange;
                            profileSupplier.expectedFrameRate = expectedFrameRate;
                        } else {
                            supplier = new DefaultConfigSupplier(profileResult.mimeType, timebase, videoSpec, resolution,
                                    dynamicRange, expectedFrameRate);
                        }
                        EncoderSettings config = (EncoderSettings) supplier.get();
                        boolean fixDataSpace = handler.recorder.useDefaultDataSpaceFix;
                        // The data-space fix applies only when all three hold: the settings leave
                        // data space unspecified, the recorder's flag is set, and the quirk is
                        // present.
                        if (config.dataSpace == CodecDataSpace.unspecified) {
                            MediaCodecDefaultDataSpaceQuirk quirk = (MediaCodecDefaultDataSpaceQuirk) VideoQuirks.all
                                    .get(MediaCodecDefaultDataSpaceQuirk.class);
                            if (fixDataSpace && quirk != null) {
                                CodecDataSpace fallback = CodecDataSpace.fallback;
                                // Every field is copied into the builder and then the data space
                                // is replaced with the fallback value, so the rebuilt settings
                                // differ only in data space.
                                EncoderConfigBuilder builder = new EncoderConfigBuilder();
                                builder.mimeType = config.mimeType;
                                builder.profile = config.profile;
                                builder.inputTimebase = config.inputTimebase;
                                builder.resolution = config.resolution;
                                builder.colorFormat = config.colorFormat;
                                builder.dataSpace = config.dataSpace;
                                builder.captureFrameRate = config.captureFrameRate;
                                builder.encodeFrameRate = config.encodeFrameRate;
                                builder.iFrameInterval = config.iFrameInterval;
                                builder.bitrate = config.bitrate;
                                builder.dataSpace = fallback;
                                config = builder.build();
                            }
                        }
                        // The recorder keeps these final settings whether or not the session
                        // configure below succeeds.
                        handler.recorder.videoEncoderConfig = config;
                        ListenableFuture configured;
                        // configure is only legal on a session whose state ordinal is 0. Any other
                        // state yields an already failed future instead of throwing.
                        if (StateOrdinals.ordinal(session.state) != 0) {
                            IllegalStateException error = new IllegalStateException(
                                    "configure() shouldn't be called in ".concat(RecorderStates.name(session.state)));
                            configured = new FailedFuture(1, error);
                        } else {
                            // The session moves out of its initial state and records the request
                            // before its ready and released futures are created, so their
                            // resolvers see the bound request.
                            session.state = 2;
                            session.surfaceRequest = request;
                            Logger.debug("VideoEncoderSession", "Create VideoEncoderSession: " + session);
                            session.readyFuture = ContextHelpers.getFuture(new SessionFutureResolver(session, 0));
                            session.releasedFuture = ContextHelpers.getFuture(new SessionFutureResolver(session, 1));
                            ResultFuture setup = ContextHelpers.getFuture(
                                    new EncoderSessionStarter(session, request, config, 1));
                            // The setup future's outcome is handled on the session's own executor
                            // by SessionRecord kind 9. Callers receive the wrapped future from
                            // FutureUtil.nonCancellable.
                            FutureUtil.addCallback(setup, new SessionRecord(9, session), session.executor);
                            configured = FutureUtil.nonCancellable(setup);
                        }
                        VideoRecorder recorder = handler.recorder;
                        // The recorder switches to the new session at once, before configuration
                        // finishes. The outcome reaches ResultCallback kind 23 on the recorder's
                        // sequential executor.
                        recorder.videoEncoderSession = session;
                        FutureUtil.addCallback(configured, new ResultCallback(23, handler, session, false),
                                recorder.sequentialExecutor);
                        return;
                    }
                }
                // Reached when the request was already serviced or the current session was kept;
                // the request is only logged and left untouched.
                Logger.warn("Recorder",
                        "Ignore the SurfaceRequest " + request + " isServiced: " + request.isServiced()
                        + " VideoEncoderSession: " + handler.recorder.videoEncoderSession
                        + " has been configured with a persistent in-progress recording.");
                return;
            }

            case 12: {
                AtomicBoolean cancelled = (AtomicBoolean) subject;
                SessionConfigBuilder holder = (SessionConfigBuilder) argument;
                SurfaceRegistration registration = (SurfaceRegistration) extra;
                // Must run on the main thread; the state check fails otherwise.
                Logger.checkState("Surface update cancellation should only occur on main thread.",
                        Threads.isMainThread());
                // The cancelled flag is set before the registration is removed from both callback
                // lists: the capture-config list and the session-level list.
                cancelled.set(true);
                holder.captureConfigBuilder.cameraCaptureCallbacks.remove(registration);
                holder.cameraCaptureCallbacks.remove(registration);
                return;
            }

            case 13: {
                AudioSource source = (AudioSource) subject;
                Executor executor = (Executor) argument;
                ResultCallback callback = (ResultCallback) extra;
                // Registration is accepted only at state ordinal 0. Ordinals 1 and 2 raise an
                // AssertionError, and any other ordinal leaves the source unchanged without error.
                int state = StateOrdinals.ordinal(source.state);
                if (state != 0) {
                    if (state == 1 || state == 2) {
                        throw new AssertionError(
                                "The audio recording callback must be registered before the audio source is started.");
                    }
                } else {
                    source.callbackExecutor = executor;
                    source.recordingCallback = callback;
                }
                return;
            }

            case 14: {
                AudioStreamHolder holder = (AudioStreamHolder) subject;
                AudioStreamCallback callback = (AudioStreamCallback) argument;
                SerialExecutor executor = (SerialExecutor) extra;
                AudioStreamWrapper stream = holder.stream;
                // The stream must not be started and must not be released; either check fails
                // before any field changes.
                Logger.checkState("AudioStream can not be started when setCallback.", !stream.started.get());
                stream.checkNotReleased();
                stream.callback = callback;
                stream.callbackExecutor = executor;
                // An existing recording callback is unregistered from the AudioRecord. Because the
                // field still holds it, the same object is then registered again with the new
                // executor; only a null field gets a fresh callback.
                AudioRecordingCallbackImpl previous = stream.recordingCallback;
                if (previous != null) {
                    stream.audioRecord.unregisterAudioRecordingCallback(previous);
                }
                if (stream.recordingCallback == null) {
                    stream.recordingCallback = new AudioRecordingCallbackImpl(stream);
                }
                stream.audioRecord.registerAudioRecordingCallback(executor, stream.recordingCallback);
                return;
            }

            case 15: {
                EncoderCallback callback = (EncoderCallback) subject;
                String message = (String) argument;
                Throwable error = (Throwable) extra;
                // Builds the exception from the stored message and cause and reports it through
                // the callback.
                callback.onEncodeError(new EncodeException(message, error));
                return;
            }

            case 16: {
                MediaEncoder encoder = (MediaEncoder) subject;
                ArrayList returned = (ArrayList) argument;
                Runnable onStopped = (Runnable) extra;
                // State 8 skips all codec calls and goes straight to onStopped and the state
                // handling below.
                if (encoder.state != 8) {
                    if (!returned.isEmpty()) {
                        Logger.debug(encoder.tag, "encoded data and input buffers are returned");
                    }
                    // With a surface input, no forced stop and the crash quirk absent, the codec
                    // is flushed, or stopped when stopInsteadOfFlush is set, and the flushed flag
                    // is raised. In every other case the codec is stopped.
                    if (encoder.encoderInput instanceof EncoderSurface && !encoder.forceStop
                            && VideoQuirks.all.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        if (encoder.stopInsteadOfFlush) {
                            Logger.debug(encoder.tag, "mMediaCodec.stop()");
                            encoder.mediaCodec.stop();
                        } else {
                            Logger.debug(encoder.tag, "mMediaCodec.flush()");
                            encoder.mediaCodec.flush();
                        }
                        encoder.flushedAfterEndOfStream = true;
                    } else {
                        Logger.debug(encoder.tag, "mMediaCodec.stop()");
                        encoder.mediaCodec.stop();
                    }
                }
                // onStopped always runs, and the state is read only afterwards, so a state change
                // made inside it is what decides the next step.
                onStopped.run();
                int previousState = encoder.state;
                // Previous state 7 releases the encoder. Any other state resets it, unless it was
                // flushed after end of stream, and returns it to state 1. Example: state 6 becomes
                // 1, then start() and pause() restore the paused state.
                if (previousState == 7) {
                    encoder.releaseInternal();
                } else {
                    if (!encoder.flushedAfterEndOfStream) {
                        encoder.reset();
                    }
                    encoder.setState(1);
                    if (previousState == 5 || previousState == 6) {
                        encoder.start();
                        if (previousState == 6) {
                            encoder.pause();
                        }
                    }
                }
                return;
            }

            case 17: {
                ListenerRegistry registry = (ListenerRegistry) subject;
                StateObserver observer = (StateObserver) argument;
                Executor executor = (Executor) extra;
                Map observers = registry.observers;
                // Map.put replaces the executor if this observer was already registered.
                observers.put(observer, executor);
                StateValue current = registry.currentValue;
                // The current value is posted to the new observer at once on its executor, so it
                // does not wait for the next change.
                executor.execute(new ExecutorTask(21, observer, current));
                return;
            }

            case 18: {
                EncoderHolder holder = (EncoderHolder) subject;
                Executor executor = (Executor) argument;
                EncoderCallback callback = (EncoderCallback) extra;
                MediaEncoder encoder = holder.encoder;
                // In state 8 the callback is never posted.
                if (encoder.state != 8) {
                    try {
                        executor.execute(new EncodeCallbackTask(callback, 1));
                    } catch (RejectedExecutionException e) {
                        // A rejected post is only logged; the encoder state stays as it was.
                        Logger.error(encoder.tag, "Unable to post to the supplied executor.", e);
                    }
                }
                return;
            }

            case 19: {
                SurfaceViewController controller = (SurfaceViewController) subject;
                SurfaceRequest request = (SurfaceRequest) argument;
                EncoderSessionStarter listener = (EncoderSessionStarter) extra;
                SurfaceViewHolder holder = controller.surfaceRequestCallback;
                // Any earlier pending request is cancelled before the new one is looked at.
                holder.cancelPreviousRequest();
                // skipNextRequest works once: it is cleared here, and the request is declined and
                // its surface completer set to null.
                if (holder.skipNextRequest) {
                    holder.skipNextRequest = false;
                    request.willNotProvideSurface();
                    request.surfaceCompleter.set(null);
                } else {
                    holder.surfaceRequest = request;
                    holder.surfaceNotInUseListener = listener;
                    Size resolution = request.resolution;
                    holder.targetSize = resolution;
                    // The new request, its listener and its target size replace the holder's
                    // state, and surfaceProvided is reset so the new surface can be provided.
                    holder.surfaceProvided = false;
                    if (!holder.tryToComplete()) {
                        Logger.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                        // When the current surface cannot complete the request, the SurfaceHolder
                        // is asked for a surface of the requested size, and completion waits for
                        // that new surface.
                        holder.implementation.surfaceView.getHolder()
                                .setFixedSize(resolution.getWidth(), resolution.getHeight());
                    }
                }
                return;
            }

            case 20: {
                Camera2Controller controller = (Camera2Controller) subject;
                Executor executor = (Executor) argument;
                CaptureCallback callback = (CaptureCallback) extra;
                ListenerSet listeners = controller.callbackSet;
                // The callback and its executor are added to both collections together, so every
                // registered callback has an executor to run on.
                listeners.callbacks.add(callback);
                listeners.executors.put(callback, executor);
                return;
            }

            case 21: {
                ScreenFlashController controller = (ScreenFlashController) subject;
                AtomicReference listenerRef = (AtomicReference) argument;
                Completer completer = (Completer) extra;
                Logger.debug("Camera2CapturePipeline", "ScreenFlashTask#preCapture: invoking applyScreenFlashUi");
                ScreenFlashApplier screenFlash = controller.screenFlash;
                long currentTimeMillis = System.currentTimeMillis();
                // The UI deadline is three seconds from now; for example, a clock of 1,000,000 ms
                // gives 1,003,000 ms.
                screenFlash.apply(TimeUnit.SECONDS.toMillis(3L) + currentTimeMillis,
                        (ScreenFlashListener) listenerRef.get());
                // The completer is set as soon as apply() returns, without waiting for the UI to
                // confirm the flash.
                completer.set(null);
                return;
            }

            case 22: {
                FocusMeteringControl control = (FocusMeteringControl) subject;
                Completer completer = (Completer) argument;
                MeteringRequest request = (MeteringRequest) extra;
                // An inactive camera fails the request with OperationCanceledException, and none
                // of the focus state is changed.
                if (!control.isActive) {
                    completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                } else {
                    Rect cropRegion = ((CropRegionZoomImpl) control.cameraControl.zoomControl.zoomImpl)
                            .getCropSensorRegion();
                    Rational aspectRatio;
                    // Without a preview aspect ratio, the crop region's own ratio is used; for
                    // example, a 4000x3000 crop gives 4000/3000.
                    if (control.previewAspectRatio != null) {
                        aspectRatio = control.previewAspectRatio;
                    } else {
                        Rect region = ((CropRegionZoomImpl) control.cameraControl.zoomControl.zoomImpl)
                                .getCropSensorRegion();
                        aspectRatio = new Rational(region.width(), region.height());
                    }
                    List afPoints = request.afPoints;
                    // A camera that reports no maximum region count for AF, AE or AWB passes 0 as
                    // that count.
                    Integer maxAfRegions = control.cameraControl.characteristics
                            .get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                    List afRegions = control.getMeteringRectangles(afPoints,
                            maxAfRegions == null ? 0 : maxAfRegions.intValue(), aspectRatio, cropRegion, 1);
                    List aePoints = request.aePoints;
                    Integer maxAeRegions = control.cameraControl.characteristics
                            .get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                    List aeRegions = control.getMeteringRectangles(aePoints,
                            maxAeRegions == null ? 0 : maxAeRegions.intValue(), aspectRatio, cropRegion, 2);
                    List awbPoints = request.awbPoints;
                    Integer maxAwbRegions = control.cameraControl.characteristics
                            .get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                    List awbRegions = control.getMeteringRectangles(awbPoints,
                            maxAwbRegions == null ? 0 : maxAwbRegions.intValue(), aspectRatio, cropRegion, 4);
                    // The request fails only when AF, AE and AWB all end up with no regions; one
                    // non-empty kind is enough to go on.
                    if (afRegions.isEmpty() && aeRegions.isEmpty() && awbRegions.isEmpty()) {
                        completer.setException(new IllegalArgumentException(
                                "None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                    } else {
                        Camera2Controller cameraControl = control.cameraControl;
                        FocusResultListener previousListener = control.focusListener;
                        // The previous focus listener is removed, and any earlier unfinished
                        // request is failed as cancelled, before this completer takes its place.
                        cameraControl.sessionCallback.resultListeners.remove(previousListener);
                        Completer running = control.runningCompleter;
                        if (running != null) {
                            running.setException(new CameraControl.OperationCanceledException(
                                    "Cancelled by another startFocusAndMetering()"));
                            control.runningCompleter = null;
                        }
                        control.cameraControl.sessionCallback.resultListeners.remove(null);
                        Future autoCancel = control.autoCancelHandle;
                        if (autoCancel != null) {
                            autoCancel.cancel(true);
                            control.autoCancelHandle = null;
                        }
                        control.runningCompleter = completer;
                        MeteringRectangle[] empty = FocusMeteringControl.EMPTY_RECTANGLES;
                        MeteringRectangle[] afArray = (MeteringRectangle[]) afRegions.toArray(empty);
                        MeteringRectangle[] aeArray = (MeteringRectangle[]) aeRegions.toArray(empty);
                        MeteringRectangle[] awbArray = (MeteringRectangle[]) awbRegions.toArray(empty);
                        CameraExecutor scheduler = control.scheduler;
                        Camera2Controller controller = control.cameraControl;
                        FocusResultListener currentListener = control.focusListener;
                        // The current listener is removed again, and the pending auto-cancel and
                        // timeout runs are cancelled, so no run from an earlier start can act on
                        // the new state.
                        controller.sessionCallback.resultListeners.remove(currentListener);
                        Future pendingAutoCancel = control.autoCancelHandle;
                        if (pendingAutoCancel != null) {
                            pendingAutoCancel.cancel(true);
                            control.autoCancelHandle = null;
                        }
                        Future pendingTimeout = control.focusTimeoutHandle;
                        if (pendingTimeout != null) {
                            pendingTimeout.cancel(true);
                            control.focusTimeoutHandle = null;
                        }
                        control.afRects = afArray;
                        control.aeRects = aeArray;
                        control.awbRects = awbArray;
                        long sessionUpdateId;
                        // With AF regions, AF auto mode is entered and AF is triggered after the
                        // synchronous session update. Without them, AF is marked as already
                        // completed.
                        if (afArray.length > 0) {
                            control.isInAfAutoMode = true;
                            control.isAutoFocusCompleted = false;
                            sessionUpdateId = controller.updateSessionConfigSynchronous();
                            control.triggerAf(true);
                        } else {
                            control.isInAfAutoMode = false;
                            control.isAutoFocusCompleted = true;
                            sessionUpdateId = controller.updateSessionConfigSynchronous();
                        }
                        // Each start begins from the inactive AF state.
                        control.currentAfState = CameraMetadata.CONTROL_AF_STATE_INACTIVE;
                        boolean afAutoSupported = controller.getSupportedAfMode(CameraMetadata.CONTROL_AF_MODE_AUTO) == CameraMetadata.CONTROL_AF_MODE_AUTO;
                        controller.addCaptureResultListener(
                                control.focusListener = new FocusResultListener(control, afAutoSupported, sessionUpdateId));
                        // Each start takes a new id by incrementing the counter, and both
                        // scheduled runs carry it.
                        long timeoutId = control.focusTimeoutCounter + 1L;
                        control.focusTimeoutCounter = timeoutId;
                        FocusMeteringRun timeoutRun = new FocusMeteringRun(control, timeoutId, 0);
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        // The timeout run fires 5000 ms after the start.
                        control.focusTimeoutHandle = scheduler.schedule(timeoutRun, 5000L, unit);
                        long autoCancelDuration = request.autoCancelDurationMs;
                        // Auto-cancel is scheduled only for a positive duration; for example, 3000
                        // gives a run after 3 s, while 0 or a negative value schedules none.
                        if (autoCancelDuration > 0L) {
                            control.autoCancelHandle = scheduler.schedule(new FocusMeteringRun(control, timeoutId, 1),
                                    autoCancelDuration, unit);
                        }
                    }
                }
                return;
            }

            default: {
                // Reached for kind 23 and above and for any negative kind.
                ZoomControl zoomControl = (ZoomControl) subject;
                Completer completer = (Completer) argument;
                ImmutableZoomState zoom = (ImmutableZoomState) extra;

                if (!zoomControl.active) {
                    // Reset the state to 1.0f and publish a snapshot of it
                    ImmutableZoomState resetZoom;
                    // The ratio is reset and a snapshot taken under the zoom-state lock, so the
                    // snapshot holds the reset value. It is published to observers after the lock
                    // is released.
                    synchronized ((ZoomState) zoomControl.zoomState) {
                        ((ZoomState) zoomControl.zoomState).setZoomRatio(1.0F);
                        resetZoom = ImmutableZoomState.from((ZoomState) zoomControl.zoomState);
                    }
                    zoomControl.update(resetZoom);
                    // After the reset is published, the caller's completer fails with
                    // OperationCanceledException.
                    completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                } else {
                    ((CropRegionZoomImpl) zoomControl.zoomImpl).setZoomRatio(zoom.value, completer);
                    ((Camera2Controller) zoomControl.controller).updateSessionConfigSynchronous();
                }
                return;
            }
        }
    }
}
