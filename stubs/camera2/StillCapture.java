package camera2;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.ImageCaptureException;
import app.camera.callbacks.CallbackDispatcher;
import callback.Consumer;
import camcore.DynamicRange;
import camera.CameraTaskDispatcher;
import compose.PipelineRef;
import core.ImageQueueHandler;
import futureapi.ListenableFuture;
import futures.FutureUtil;
import imagecapture.CaptureTask;
import imagecapture.PictureRequest;
import imagecapture.RequestProcessor;
import imagecapture.ProcessingRequest;
import imaging.ImageFrame;
import impl.CaptureSequenceHolder;
import impl.MutableOptions;
import impl.OptionsSnapshot;
import impl.StageConfig;
import pipeline.FrameReader;
import processing.SurfaceProcessor;
import streamsharing.CaptureUseCase;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import helpers.ContextHelpers;

/**
 * Stand-in for the camera library's image capture use case on a camera2 session: each picture waits
 * for the still request's capture result, is snapshotted from the renderer at the asked size, and
 * goes through the frame queue and the capture pipeline's image step to the caller. Pictures asked
 * for while one is being taken wait their turn.
 */
public final class StillCapture implements RequestProcessor {
    private final CameraSession session;
    private final SurfaceProcessor processor = new SurfaceProcessor(DynamicRange.SDR);
    private final ImagePipelineTask pipeline = new ImagePipelineTask();
    private final FrameReader sensorOutput;
    private final Executor direct = Runnable::run;
    private int width;
    private int height;
    private int rotationDegrees;
    private Consumer onImage;
    private int nextId;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Pictures waiting for the one being taken to bring its image or error. */
    private final java.util.ArrayDeque<Runnable> waiting = new java.util.ArrayDeque<>();
    private boolean taking;
    private int flashMode;

    public StillCapture(CameraSession session) {
        this.session = session;
        ImageQueueHandler queue = new ImageQueueHandler();
        // The pipeline's image step runs on the main thread, as the library's does.
        queue.output = new FrameReader(new CallbackDispatcher(4, pipeline), main::post);
        sensorOutput = new FrameReader(new CallbackDispatcher(2, queue), direct);
    }

    /**
     * Takes one picture of the given size with the flash mode of the flash_mode setting (0 off, 1 on,
     * 2 auto, 3 always on); the frame carries the rotation that makes it upright. The image, or the
     * ImageCaptureException, is handed over on the executor.
     */
    public synchronized void takePicture(int width, int height, int rotationDegrees, int flashMode, Executor executor, Consumer onImage, Consumer onError) {
        Runnable picture = () -> {
            this.width = width;
            this.height = height;
            this.rotationDegrees = rotationDegrees;
            this.flashMode = flashMode;
            this.onImage = image -> {
                onImage.accept(image);
                next();
            };
            submit(new PictureRequest(1, executor, error -> {
                onError.accept(error);
                next();
            }));
        };
        if (taking) {
            waiting.add(picture);
        } else {
            taking = true;
            picture.run();
        }
    }

    /** Starts the next waiting picture on the main thread, if any. */
    private synchronized void next() {
        Runnable picture = waiting.poll();
        taking = picture != null;
        if (picture != null) {
            main.post(picture);
        }
    }

    /** Sends the request again after a capture that brought no frame. */
    @Override
    public void retry(PictureRequest request) {
        submit(request);
    }

    /** Stops the renderer's thread; a picture still being taken fails. */
    public void release() {
        processor.released = true;
        processor.executor.shutdown();
    }

    private void submit(PictureRequest request) {
        CaptureTask task = new CaptureTask(request, this);
        pipeline.currentRecord = new ProcessingRequest(++nextId, task);
        Consumer receiver = onImage;
        task.resultCompleter.future.addListener(() -> {
            try {
                Object frame = task.resultCompleter.future.get();
                request.callbackExecutor.execute(() -> receiver.accept(frame));
            } catch (Exception e) {
                // The pipeline has already reported the failure or queued a retry.
            }
        }, direct);
        // The capture result of the still request, then a snapshot of the renderer at full quality.
        ArrayList callbacks = new ArrayList();
        ListenableFuture result = ContextHelpers.getFuture(new CameraTaskDispatcher(session.info, callbacks, null));
        // The result only tells that the still was taken: the snapshot step is given no value.
        ListenableFuture taken = FutureUtil.transformAsync(result, in -> FutureUtil.immediate(null), direct);
        // The picture is a snapshot of the renderer at the asked size, where CameraX takes its
        // image from the camera's still capture stream.
        processor.renderer.width = width;
        processor.renderer.height = height;
        MutableOptions options = MutableOptions.create();
        // JPEG quality is fixed at 100 here, where CameraX uses 95 in its default minimize-latency
        // mode unless setJpegQuality or the capture mode says otherwise.
        options.putOption(StageConfig.jpegQuality, 100);
        options.putOption(StageConfig.rotation, 0);
        ArrayList stages = new ArrayList();
        stages.add(new StageConfig(OptionsSnapshot.from(options)));
        CaptureUseCase useCase = new CaptureUseCase();
        useCase.pipeline = new PipelineRef(processor);
        ListenableFuture jpeg = FutureUtil.transformAsync(taken, new CameraTaskDispatcher(9, new CaptureSequenceHolder(new CallbackDispatcher(3, useCase)), stages), direct);
        int w = width, h = height, rotation = rotationDegrees;
        jpeg.addListener(() -> {
            try {
                sensorOutput.write(ImageFrame.captured((byte[]) jpeg.get(), w, h, rotation));
            } catch (Exception e) {
                task.finish();
                request.callbackExecutor.execute(() -> request.errorListener.accept(new ImageCaptureException(2, "Failed to take picture", e)));
            }
        }, direct);
        if (!session.captureStill(flashMode)) {
            session.info.unregister((android.hardware.camera2.CameraCaptureSession.CaptureCallback) callbacks.get(0));
            task.finish();
            request.callbackExecutor.execute(() -> request.errorListener.accept(new ImageCaptureException(3, "The camera is not ready", null)));
        }
    }
}
