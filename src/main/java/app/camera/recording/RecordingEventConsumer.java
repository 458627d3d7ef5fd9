/*
 * Dispatches one callback to seven behaviours plus a default, chosen by the int given at
 * construction. These cover sending an orientation reading to rotation listeners, updating the
 * camera screen from recording events, storing or publishing a recorded Uri, closing a file
 * descriptor, and handling surfaces that an encoder or preview hands back. Both fields are final,
 * so a single instance always runs the same branch. The target is the only shared state, and some
 * branches write into it.
 */
package app.camera.recording;

import callback.Consumer;

import preview.EncoderSessionStarter;

import camera.OrientationReading;
import camera.SurfaceOutput;

import processing.TrackKey;

import util.ViewAndContextExtensions;
import util.Quantizer;

import threading.MainThread;

import camera.CameraController;

import app.camera.SoundPlayer;

import app.databinding.MainBinding;

import app.layouts.OverlaidButtonsBinding;

import logging.Logger;

import format.DurationFormatter;

import concurrent.Completer;

import android.content.ContentValues;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.Surface;
import android.widget.TextView;
import android.widget.Toast;

import recorder.MediaStoreOutputOptions;
import recorder.VideoRecorder;
import video.RecordingStopped;
import video.RecordingStarted;
import video.RecordingStatus;
import video.RecordEvent;

import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import encoder.EncoderSurface;

import encodersession.RecordingSession;

import org.fossify.camera.R;
import org.fossify.camera.activities.MainActivity;
import helpers.ContextHelpers;

/** Shared consumer whose behaviour is selected by {@code kind}; {@code target} is the captured object. */
public final class RecordingEventConsumer implements Consumer {
    /**
     * Selects which branch of accept runs, and so which types target and value must have.
     */
    public final int kind;
    /**
     * This is the object the selected branch acts on, and its required type depends on kind: a Map
     * of TrackKey to RotationListener for 0, and a Completer for the default.
     */
    public final Object target;

    public RecordingEventConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        Object captured = this.target;
        // A target or value of the wrong type for the kind fails with ClassCastException; any kind
        // other than 0 to 6 completes a Completer.
        switch (this.kind) {
            case 0:
                Map listeners = (Map) captured;
                OrientationReading orientation = (OrientationReading) value;
                for (Map.Entry entry : (Set<Map.Entry>) listeners.entrySet()) {
                    // The reading is made relative to each key's offset and negated for inverted
                    // keys before quantizing, e.g. a reading of 90 with a key offset of 30 gives
                    // 60, or -60 when inverted.
                    int degrees = orientation.offset - ((TrackKey) entry.getKey()).offset;
                    if (((TrackKey) entry.getKey()).inverted) {
                        degrees = -degrees;
                    }
                    int rotation = Quantizer.quantize(degrees);
                    RotationListener listener = (RotationListener) entry.getValue();
                    // Each listener gets its own task posted to the main thread rather than being
                    // called on the caller's thread.
                    MainThread.post(new DelayedTask(listener, rotation, -1));
                }
                return;
            case 1:
                CameraController cameraController = (CameraController) captured;
                RecordEvent recordEvent = (RecordEvent) value;
                // The event is stored on the controller before the type checks, so event types not
                // matched below are still kept as the latest.
                cameraController.lastRecordEvent = recordEvent;
                MainActivity contextActivity = cameraController.activity;
                if (recordEvent instanceof RecordingStarted) {
                    contextActivity.onRecordingStarted();
                } else if (recordEvent instanceof RecordingStatus) {
                    long durationNanos = ((RecordingStatus) recordEvent).timing.durationNanos;
                    // Nanoseconds are truncated to whole seconds, so 2999999999 ns shows as 2
                    // seconds.
                    int durationSeconds = (int) TimeUnit.NANOSECONDS.toSeconds(durationNanos);
                    contextActivity.getBinding().videoRecCurrTimer.setText(DurationFormatter.format(durationSeconds));
                } else if (recordEvent instanceof RecordingStopped) {
                    // The stop sound plays unless the "sound" preference is stored as false, and a
                    // missing key counts as true.
                    if (cameraController.settings.prefs.getBoolean("sound", true)) {
                        ((SoundPlayer) cameraController.soundHolder.player).play(SoundPlayer.STOP_VIDEO_RECORDING_SOUND, null);
                    }
                    MainBinding binding = contextActivity.getBinding();
                    // The screen is restored for the next capture: the mode holder is reset, the
                    // flash and timer panels are hidden, the timer shows zero, the shutter is
                    // deselected and the top buttons are re-enabled.
                    ViewAndContextExtensions.reset(binding.cameraModeHolder);
                    ViewAndContextExtensions.hide(binding.layoutFlash.root);
                    ViewAndContextExtensions.hide(binding.layoutTimer.root);
                    TextView timerView = binding.videoRecCurrTimer;
                    timerView.setText(DurationFormatter.format(0));
                    ViewAndContextExtensions.show(timerView);
                    binding.shutter.setSelected(false);
                    OverlaidButtonsBinding topButtons = binding.layoutTop;
                    topButtons.changeResolution.setEnabled(true);
                    topButtons.settings.setEnabled(true);
                    int status = ((RecordingStopped) recordEvent).status;
                    // Status 0 takes the saved-file path with the result Uri, status 3 shows the
                    // low-storage toast, and every other status shows the generic failure toast.
                    if (status != 0) {
                        MainActivity activity = cameraController.activityHolder.activity;
                        if (status != 0) {
                            if (status != 3) {
                                ContextHelpers.toast(activity, R.string.video_recording_failed, Toast.LENGTH_SHORT);
                            } else {
                                ContextHelpers.toast(activity, R.string.video_recording_low_storage, Toast.LENGTH_SHORT);
                            }
                        }
                    } else {
                        Uri outputUri = ((RecordingStopped) recordEvent).result.outputUri;
                        contextActivity.onRecordingSaved(outputUri);
                    }
                }
                return;
            case 2:
                ((VideoRecorder) captured).outputUri = (Uri) value;
                return;
            case 3:
                MediaStoreOutputOptions mediaStoreWriter = (MediaStoreOutputOptions) captured;
                Uri uri = (Uri) value;
                // Uri.EMPTY means there is no entry to publish. For any other Uri, setting
                // is_pending to 0 through the store's resolver makes the finished MediaStore item
                // visible.
                if (!uri.equals(Uri.EMPTY)) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("is_pending", Integer.valueOf(0));
                    mediaStoreWriter.mediaStoreConfig.resolver.update(uri, contentValues, null, null);
                }
                return;
            case 4:
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) captured;
                Uri savedUri = (Uri) value;
                // The Uri value goes unused here. A close failure is logged and not rethrown, so
                // the callback never throws IOException.
                try {
                    descriptor.close();
                } catch (IOException e) {
                    Logger.error("Recorder", "Failed to close dup'd ParcelFileDescriptor", e);
                }
                return;
            case 5:
                RecordingSession session = (RecordingSession) captured;
                SurfaceOutput output = (SurfaceOutput) value;
                Logger.debug("VideoEncoderSession", "Surface can be closed: " + output.surface.hashCode());
                Surface surface = output.surface;
                // Only the session's current surface clears the field, completes the session's
                // completer with its encoder surface and runs cleanup; any other returned surface
                // is just released.
                if (surface == session.surface) {
                    session.surface = null;
                    session.completer.set((EncoderSurface) session.encoderSurface);
                    session.cleanup();
                } else {
                    surface.release();
                }
                return;
            case 6:
                EncoderSessionStarter starter = (EncoderSessionStarter) captured;
                SurfaceOutput surfaceOutput = (SurfaceOutput) value;
                Logger.debug("SurfaceViewImpl", "Safe to release surface.");
                // A null starter is allowed, in which case only the message is logged; the
                // SurfaceOutput value is not used either way.
                if (starter != null) {
                    starter.start();
                }
                return;
            default:
                Completer completer = (Completer) captured;
                // The incoming SurfaceOutput becomes the completer's result.
                completer.set((SurfaceOutput) value);
                return;
        }
    }
}
