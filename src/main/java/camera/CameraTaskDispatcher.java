/*
 * Packs many small callbacks into one object. The int mode chosen at construction picks which body
 * each interface method runs, and first and second hold the two captured values, which are cast to
 * whatever that body expects. resolve starts asynchronous work and hands the Completer on to it:
 * it initializes components, posts tasks to executors or registers capture callbacks. It then
 * returns a descriptive string straight away. apply turns an upstream result into the next
 * ListenableFuture, while notifyValue, onFrameUpdated and onCancel never read mode. A mode paired
 * with captured values of the wrong types fails with ClassCastException at the first cast.
 */
package camera;

import camerax.CameraXInitializer;
import camcore.SurfaceRequest;
import camerax.TransformationInfo;
import camerax.TransformationInfoListener;
import camerax.InitRunnable;
import camcore.MeteringRequest;
import camerax.ProcessedImage;
import camcore.DynamicRange;
import camerax.ImmediateSurface;

import platform.CompletionHandler;

import ui.LineColorPickerBinding;


import impl.CaptureSequenceHolder;
import camerainternal.DeviceEntry;
import impl.ImageFrame;
import impl.ImageReadyListener;
import impl.StageConfig;

import common.CapturedImage;

import fragments.FragmentLogger;
import fragments.Operation;

import processing.SurfaceProcessor;
import render.PictureCapture;
import app.camera.recording.RecordingEventConsumer;
import render.RenderState;



import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import concurrent.AsyncResolver;
import concurrent.Completer;
import concurrent.ResultFuture;

import preview.CaptureResultListener;
import preview.NextResultListener;
import preview.TextureViewHolder;

import pickers.ColorPickerState;

import camera2.FocusMeteringControl;
import camera2.ScreenFlashController;
import camera2.SessionOpener;
import camera2.SyncCaptureSession;

import listeners.ValueListener;

import futureutil.FailedFuture;
import futures.FutureUtil;
import futures.TimeoutTask;
import futures.ValueMapper;

import camutil.ImmutableZoomState;

import futureapi.ListenableFuture;

import dualprocessing.DualSurfaceProcessor;

import gl.InputFormat;
import gl.ThreadAssert;

import streamsharing.CaptureUseCase;

import logging.Logger;

import app.camera.callbacks.CallbackDispatcher;
import app.camera.callbacks.PipelineTask;

import app.util.SerialExecutor;

import compose.PipelineRef;

import operations.OnCancelListener;

import android.animation.Animator;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;
import android.widget.ImageView;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.fossify.commons.views.LineColorPicker;
import helpers.ContextHelpers;

/**
 * Callback holder whose behaviour is selected by {@link #mode}; each interface
 * method handles the modes that use it, with {@link #first} and {@link #second}
 * as the captured values.
 */
public final class CameraTaskDispatcher
        implements AsyncResolver, ImageReadyListener, ValueListener,
                TransformationInfoListener, ValueMapper, OnCancelListener {
    /**
     * resolve branches on 1, 3, 6, 8, 10, 11, 14 and 16, onImageReady on 2, and apply on 9, 13 and
     * 15; any other value takes each method's default branch.
     */
    public final int mode;
    /**
     * The meaning and type of first and second depend entirely on mode; for example, in mode 6
     * first is a SurfaceProcessor and second a DynamicRange.
     */
    public final Object first;
    public final Object second;

    public CameraTaskDispatcher(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes mode 10, so resolve later builds a NextResultListener, adds it to captureCallbacks and
     * registers it on deviceEntry.
     */
    public CameraTaskDispatcher(DeviceEntry deviceEntry, ArrayList captureCallbacks, CaptureResultListener listener) {
        this.mode = 10;
        this.first = deviceEntry;
        this.second = captureCallbacks;
    }

    /**
     * Fixes mode 6, whose resolve branch initializes this single-surface renderer for the given
     * dynamic range.
     */
    public CameraTaskDispatcher(SurfaceProcessor glRenderer, DynamicRange dynamicRange) {
        this.mode = 6;
        this.first = glRenderer;
        this.second = dynamicRange;
    }

    /**
     * Fixes mode 8, the same initialization as mode 6 but for a DualSurfaceProcessor.
     */
    public CameraTaskDispatcher(DualSurfaceProcessor glRendererHost, DynamicRange dynamicRange) {
        this.mode = 8;
        this.first = glRendererHost;
        this.second = dynamicRange;
    }

    // ---- AsyncResolver dispatch ------------------------------------------

    @Override
    public Object resolve(Completer completer) {
        // No branch completes the completer itself. Each one either stores it or passes it to a
        // task, listener or consumer that finishes later, then returns a label naming the pending
        // operation.
        switch (mode) {
            case 1: {
                CameraXInitializer initializer = (CameraXInitializer) this.first;
                Context context = (Context) this.second;
                Executor mainExecutor = initializer.executor;
                // The start time is read before the runnable is posted, so InitRunnable receives
                // the moment initialization was requested rather than when it began to run.
                long startRealTime = SystemClock.elapsedRealtime();
                mainExecutor.execute(new InitRunnable(initializer, context,
                        mainExecutor, 1, completer, startRealTime));
                return "CameraX initInternal";
            }
            case 3: {
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.first;
                ((AtomicReference) this.second).set(completer);
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            }
            case 6: {
                SurfaceProcessor glRenderer = (SurfaceProcessor) this.first;
                DynamicRange dynamicRange = (DynamicRange) this.second;
                // The PipelineTask carries the renderer, the dynamic range and the completer into
                // initialize, so the completer is resolved from inside that task rather than here.
                glRenderer.initialize(new PipelineTask(glRenderer,
                        dynamicRange, completer), new CompletionHandler(2));
                return "Init GlRenderer";
            }
            case 8: {
                DualSurfaceProcessor glRenderer = (DualSurfaceProcessor) this.first;
                DynamicRange dynamicRange = (DynamicRange) this.second;
                glRenderer.initialize(new PipelineTask(glRenderer,
                        dynamicRange, completer), new CompletionHandler(2));
                return "Init GlRenderer";
            }
            case 10: {
                DeviceEntry deviceEntry = (DeviceEntry) this.first;
                ArrayList callbacks = (ArrayList) this.second;
                // The same listener object goes into callbacks and onto deviceEntry, so the list
                // holds a reference to every listener registered through mode 10.
                NextResultListener captureCallback = new NextResultListener(completer,
                        deviceEntry);
                callbacks.add(captureCallback);
                // With the direct executor, the listener runs on whichever thread delivers the
                // capture result, without a hop to another thread.
                deviceEntry.register(
                        ContextHelpers.directExecutor(), captureCallback);
                return "waitForCaptureResult";
            }
            case 11:
                final TextureViewHolder viewHolder = (TextureViewHolder) this.first;
                final Surface receivedSurface = (Surface) this.second;
                Logger.debug("TextureViewImpl", "Surface set on Preview.");
                // The surface outcome goes to RecordingEventConsumer, which holds the completer,
                // so the returned future settles once the request has handled the surface.
                viewHolder.request.provideSurface(receivedSurface,
                        ContextHelpers.directExecutor(),
                        new RecordingEventConsumer(7, completer));
                return "provideSurface[request=" + viewHolder.request
                        + " surface=" + receivedSurface + "]";
            case 14: {
                ScreenFlashController screenFlash = (ScreenFlashController) this.first;
                AtomicReference surfaceToComplete = (AtomicReference) this.second;
                // The flash-start work is posted to the executor from ContextHelpers.mainExecutor() rather than run on
                // the calling thread.
                ContextHelpers.mainExecutor().execute(new PipelineTask(
                        screenFlash, surfaceToComplete, completer, 21));
                return "OnScreenFlashStart";
            }
            case 16: {
                FocusMeteringControl meteringControl = (FocusMeteringControl) this.first;
                MeteringRequest meteringRequest = (MeteringRequest) this.second;
                // Metering starts on the control's own executor, not on the caller's thread, and
                // the task receives the completer to finish when it is done.
                meteringControl.executor.execute(new PipelineTask(
                        meteringControl, completer, meteringRequest, 22));
                return "startFocusAndMetering";
            }
            // Every mode without its own case lands here and must carry an app.camera.ZoomControl and an
            // ImmutableZoomState, or it fails with ClassCastException. The dispatcher's executor
            // must also be a SerialExecutor.
            default: {
                app.camera.ZoomControl dispatcher = (app.camera.ZoomControl) this.first;
                ImmutableZoomState zoomRatio = (ImmutableZoomState) this.second;
                // The cast requires the zoom control's executor to be a SerialExecutor; any other
                // Executor throws ClassCastException before the task is queued.
                SerialExecutor executor = (SerialExecutor) dispatcher.executor;
                executor.execute(new PipelineTask(
                        dispatcher, completer, zoomRatio, 23));
                return "setZoomRatio";
            }
        }
    }

    // ---- ValueListener dispatch ------------------------------------------

    @Override
    public void notifyValue(int identifier, int status) {
        // This method ignores mode: first must always be a ColorPickerState and second a
        // LineColorPickerBinding.
        ColorPickerState pickerState = (ColorPickerState) this.first;
        LineColorPickerBinding binding = (LineColorPickerBinding) this.second;
        // The color list comes from the picker state for this identifier and replaces the picker's
        // colors while its current pick is kept.
        ArrayList colorValues = pickerState.colorsFor(identifier);
        LineColorPicker picker = (LineColorPicker) binding.picker;
        picker.setColors(LineColorPicker.KEEP_CURRENT_PICK, colorValues);
        boolean linkedToChannel = pickerState.linked;
        // When linked, the color applied is the picker's current color read after setColors, so
        // status is ignored. Otherwise status itself is applied; for example, linked false and
        // status 0xFF00FF applies 0xFF00FF.
        int selectedColor = linkedToChannel ? picker.getCurrentColor() : status;
        pickerState.applyColor(selectedColor);
        if (!linkedToChannel) {
            ImageView imageView = (ImageView) pickerState.holder.imageView;
            ArrayList icons = pickerState.icons;
            // The icon resource falls back to 0 when there is no icon list, or when getOrNull
            // finds no entry at identifier; an identifier of 5 against a three-item list gives 0.
            int iconRes = 0;
            if (icons != null) {
                Integer icon = (Integer) CollectionsKt.getOrNull(icons, identifier);
                if (icon != null) {
                    iconRes = icon;
                }
            }
            imageView.setImageResource(iconRes);
        }
    }

    // ---- ImageReadyListener dispatch -------------------------------------

    @Override
    public void onImageReady(final ImageFrame image) {
        // Mode 2 treats first as a ProcessedImage; every other mode falls to the CapturedImage
        // branch.
        switch (this.mode) {
            // This branch forwards the captured ProcessedImage to the captured listener, not the
            // image argument.
            case 2: {
                ProcessedImage event = (ProcessedImage) this.first;
                ImageReadyListener listener = (ImageReadyListener) this.second;
                // getClass() throws NullPointerException when first is null, so a missing event
                // fails here before the listener is reached.
                event.getClass();
                listener.onImageReady(event);
                return;
            }

            default: {
                CapturedImage capturedImage = (CapturedImage) this.first;
                ImageReadyListener listener = (ImageReadyListener) this.second;
                capturedImage.getClass();
                listener.onImageReady(capturedImage);
            }
        }
    }

    @Override
    public void onFrameUpdated(final TransformationInfo lastFrameInfo) {
        // mode is not consulted here; first must be a SurfaceProcessor and second the
        // SurfaceRequest whose dynamic range decides the input format.
        SurfaceProcessor glRenderer = (SurfaceProcessor) this.first;
        SurfaceRequest surfaceRequest = (SurfaceRequest) this.second;
        glRenderer.getClass();
        // Switch the renderer to YUV input only for a 10-bit HDR request whose frames carry a camera transform.
        InputFormat expectedFormat = (surfaceRequest.dynamicRange.is10BitHdr()
                && lastFrameInfo.hasCameraTransform)
                ? InputFormat.YUV : InputFormat.DEFAULT;
        RenderState state = glRenderer.state;
        // The ThreadAssert calls on the state's initialized flag and owning thread run before the
        // format is read or changed.
        ThreadAssert.setFlag(state.initialized, true);
        ThreadAssert.assertThread(state.thread);
        // refresh runs only when the format actually changes, so a stream of frames that keeps the
        // same format does not rebuild anything. For example, a 10-bit HDR request with a camera
        // transform switches DEFAULT to YUV and refreshes once, using the current dynamic range.
        if (state.format != expectedFormat) {
            state.format = expectedFormat;
            state.refresh(state.currentDynamicRange);
        }
    }

    // ---- Animation cancellation ------------------------------------------

    @Override
    public void onCancel() {
        Animator animator = (Animator) this.first;
        Operation operation = (Operation) this.second;
        // The operation is checked for null before the animator is touched, so a null operation
        // throws without ending the animation.
        Intrinsics.checkNotNullParameter(operation, "$operation");
        // Animator.end() jumps the animation to its final values instead of leaving it where it
        // stopped.
        animator.end();
        // The message is built and logged only when verbose logging is enabled for fragments.
        if (FragmentLogger.isLoggable(Log.VERBOSE)) {
            Log.v("FragmentManager",
                    "Animator from operation " + operation + " has been canceled.");
        }
    }

    // ---- ValueMapper.apply -----------------------------------------------

    @Override
    public ListenableFuture apply(Object in) {
        switch (this.mode) {
            case 9: {
                CaptureSequenceHolder sequence = (CaptureSequenceHolder) this.first;
                ArrayList stageConfigs = (ArrayList) this.second;
                // The upstream value is cast to Void, so this step only sequences after that
                // future and uses none of its data.
                Void ignored = (Void) in;
                CallbackDispatcher dispatcher = (CallbackDispatcher) sequence.callbacks;
                // Quality and rotation come only from the first stage config, defaulting to 100
                // and 0. An empty stageConfigs list throws IndexOutOfBoundsException here.
                Integer quality = (Integer) ((StageConfig) stageConfigs.get(0)).config.retrieveOption(StageConfig.jpegQuality, 100);
                // The null check comes before unboxing, so a stored null yields an explicit
                // NullPointerException rather than one raised by the int conversion.
                Objects.requireNonNull(quality);
                int qualityVal = quality;
                Integer rotationValue = (Integer) ((StageConfig) stageConfigs.get(0)).config.retrieveOption(StageConfig.rotation, 0);
                Objects.requireNonNull(rotationValue);
                int rotation = rotationValue;
                PipelineRef glCapturePipeline = ((CaptureUseCase) dispatcher.getPayload()).pipeline;
                // A missing capture pipeline is reported as a failed future, not a thrown
                // exception, so callers chained on the result see the error through the future.
                return glCapturePipeline != null
                        ? FutureUtil.wrap(ContextHelpers.getFuture(new PictureCapture((SurfaceProcessor) glCapturePipeline.surfaceProcessor, qualityVal, rotation)))
                        : new FailedFuture(1, new Exception("Failed to take picture: pipeline is not ready."));
            }
            case 13: {
                SessionOpener opener = (SessionOpener) this.first;
                DeferrableSurface releaser = (ImmediateSurface) this.second;
                Void ignored = (Void) in;
                // The opener is prepared before the ImmediateSurface is released, and the opener's
                // future is returned after both steps have run.
                opener.prepare();
                releaser.release();
                return opener.getFuture();
            }
            case 15: {
                ScreenFlashController screenFlash = (ScreenFlashController) this.first;
                ResultFuture completer = (ResultFuture) this.second;
                // TimeUnit converts 3 seconds to 3000 ms, the timeout handed to TimeoutTask along
                // with the flash controller's scheduler.
                long timeoutMillis = TimeUnit.SECONDS.toMillis(3L);
                ScheduledExecutorService executor = screenFlash.scheduler;
                return ContextHelpers.getFuture(new TimeoutTask(completer, executor, timeoutMillis, 1));
            }
            default: {
                SyncCaptureSession syncCaptureSession = (SyncCaptureSession) this.first;
                ArrayList surfaceList = (ArrayList) this.second;
                List surfaces = (List) in;
                Logger.debug("SyncCaptureSessionBase", "[" + syncCaptureSession
                        + "] getSurface done with results: " + surfaces);
                // An empty result list cannot open a session, so it fails at once instead of
                // reaching the session code.
                if (surfaces.isEmpty()) {
                    return new FailedFuture(1,
                            new IllegalArgumentException(
                                    "Unable to open capture session without surfaces"));
                }
                // A null entry marks a surface that could not be obtained. Its position is used to
                // find the matching DeferrableSurface in surfaceList, so both lists must share the
                // same order. For example, results [s0, null, s2] report surfaceList.get(1) as
                // closed.
                if (surfaces.contains(null)) {
                    Object surface = surfaceList.get(surfaces.indexOf(null));
                    return new FailedFuture(1,
                            new DeferrableSurface.SurfaceClosedException(
                                    "Surface closed", (DeferrableSurface) surface));
                }
                // Only when every surface is present does the chain continue, with the list
                // unchanged.
                return FutureUtil.immediate(surfaces);
            }
        }
    }
}
