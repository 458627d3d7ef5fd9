package preview;

import androidx.camera.view.PreviewView;

import app.camera.SessionRecord;
import app.camera.recording.RecordingEventConsumer;
import camcore.SurfaceRequest;
import concurrent.Completer;
import concurrent.AsyncResolver;
import encoder.EncoderSettings;
import encoder.EncoderSurface;
import encoder.MediaEncoder;
import encodersession.RecordingSession;
import logging.Logger;
import camerainternal.CameraInternal;
import camerax.TransformationInfo;
import camerax.TransformationInfoListener;

/**
 * Stand-in for the preview view's merged surface listeners; kind picks the role. Kind 1 is the video
 * encoder session's configure step; kind 3 takes the transformation info of a request into the
 * preview; kind 4, when the surface is no longer in use, drops the request's stream-state observer.
 */
public final class EncoderSessionStarter implements TransformationInfoListener, AsyncResolver {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public EncoderSessionStarter(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** Kind 3: keeps the crop rect and rotation and redraws the preview. */
    @Override
    public void onFrameUpdated(TransformationInfo info) {
        PreviewView previewView = (PreviewView) ((SessionRecord) first).target;
        PreviewTransform transform = previewView.previewTransform;
        transform.cropRect = info.cropRect;
        transform.rotationDegrees = info.rotationDegrees;
        previewView.requestLayout();
    }

    /** Kind 4: the surface is free; the active observer is dropped and the stream goes idle. */
    public void start() {
        switch (kind) {
            case 4: {
                PreviewView previewView = (PreviewView) ((SessionRecord) first).target;
                StreamStateObserver observer = (StreamStateObserver) second;
                if (previewView.activeStreamStateObserver.compareAndSet(observer, null)) {
                    observer.streamState.post("IDLE");
                }
                ((CameraInternal) third).state().remove(observer);
            }
        }
    }

    /**
     * Kind 1, the video encoder session's configure step: makes the encoder, answers the surface
     * request with the encoder's input surface and completes with that input.
     */
    @Override
    public Object resolve(Completer completer) {
        RecordingSession session = (RecordingSession) first;
        SurfaceRequest request = (SurfaceRequest) second;
        MediaEncoder encoder;
        try {
            encoder = session.encoderFactory.create(session.encoderExecutor, (EncoderSettings) third);
        } catch (RuntimeException e) {
            Logger.error("VideoEncoderSession", "Unable to initialize video encoder.", e);
            completer.setException(e);
            return "ConfigureVideoEncoderFuture " + session;
        }
        EncoderSurface input = (EncoderSurface) encoder.encoderInput;
        session.encoderSurface = input;
        session.surface = input.surface;
        request.provideSurface(input.surface, session.executor, new RecordingEventConsumer(5, session));
        session.state = 4;
        completer.set(input);
        return "ConfigureVideoEncoderFuture " + session;
    }
}
