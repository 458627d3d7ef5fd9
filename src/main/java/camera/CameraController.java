/*
 * Drives one camera screen around a single bound camera. update closes any previous binding, binds
 * the chosen lens and rebuilds the still capture, zoom detector, torch and size data. focus and
 * takePhoto do nothing while camera is null, and toggleRecording starts nothing then, so update
 * must run first. takePhoto settles size, mirroring, location, sound and flash, captures on
 * captureExecutor and hands the frame, outputTarget's destination and this controller to
 * DispatchedTask. Lens, mode and flash choices are written to settings as they change.
 */
package camera;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.media.CamcorderProfile;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.ScaleGestureDetector;
import android.widget.Toast;

import androidx.camera.core.ImageCaptureException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.camera.CameraCapabilities;
import app.camera.CameraSelectionHelper;
import app.camera.SoundPlayer;
import app.camera.ZoomGestureListener;
import app.runtime.DispatchedTask;
import app.targets.BitmapTarget;
import app.targets.MediaStoreTarget;
import app.targets.StreamTarget;
import androidx.camera.view.PreviewView;
import camera2.ScreenFlashController;
import camera2.StillCapture;
import camcore.MeteringPoint;
import camcore.MeteringRequest;
import camcore.SurfaceUseCase;
import cameracore.LensSelector;
import cameracore.UseCaseSpec;
import capture.ImageCaptureMetadata;
import imaging.ImageFrame;
import app.camera.ActivityBinder;
import controller.SoundHolder;
import lifecycle.LifecycleCamera;
import lifecycle.ProcessCameraProvider;
import model.Resolution;
import org.fossify.camera.R;
import org.fossify.camera.activities.MainActivity;
import org.fossify.camera.helpers.Config;
import util.CaptureOutput;
import video.RecordEvent;
import app.camera.recording.RecordingEventConsumer;
import app.ui.binding.ViewBinder;
import helpers.ContextHelpers;
import models.ResolutionPreset;
import output.OutputTarget;
import recorder.FileConfig;
import recorder.FileOutput;
import recorder.MediaStoreConfig;
import recorder.MediaStoreOutputOptions;
import recorder.FileDescriptorOutputOptions;
import recorder.VideoRecorder;
import videoquirks.VideoQuirks;

/**
 * Runs the camera of the camera screen: binds the chosen lens, takes and saves photos (with
 * mirroring, location and quality from the settings), zoom, and the last capture.
 */
public final class CameraController {
    public final MainActivity activity;
    public final ActivityBinder activityHolder;
    /**
     * Its player is cast to SoundPlayer when the shutter sound plays.
     */
    public final SoundHolder soundHolder = new SoundHolder();
    /** The last recording event, as RecordingEventConsumer kind 1 saw it. */
    public RecordEvent lastRecordEvent;
    /**
     * Used for MediaStore rows and for opening the output URIs other apps pass.
     */
    public final ContentResolver contentResolver;
    public final Config settings;
    /** Mode 1: the location cache and updates. */
    public final CameraSelectionHelper locationHelper;
    /** Photo sizes per lens. */
    public final CameraSelectionHelper resolutionHelper;
    /** Video sizes per lens. */
    public final CameraCapabilities capabilities;
    /**
     * Source of camera bindings; update asks it whether the lens exists before closing anything.
     */
    public final ProcessCameraProvider provider;
    /**
     * Tab numbers for select: only photoTab means photo, and any other value, not just videoTab,
     * means video.
     */
    public final int videoTab = 0;
    public final int photoTab = 1;
    /**
     * The lens that update binds; each toggle saves it and the constructor reads it back.
     */
    public LensSelector lens;
    public boolean photoMode;
    /**
     * Null before the first successful update and after close; focus, takePhoto and
     * toggleRecording check it.
     */
    public LifecycleCamera camera;
    /** The still-capture use case of the bound camera. */
    public StillCapture stillCapture;
    /**
     * Rebuilt on every bind so that pinch zoom drives the current camera's controls.
     */
    public ScaleGestureDetector zoomDetector;
    /** The video resolution picked for the lens, once video mode has been bound. */
    public ResolutionPreset videoQuality;
    /**
     * One thread runs the capture callbacks and backs the recorder, so the tasks submitted to it
     * run one at a time in order.
     */
    public final java.util.concurrent.ScheduledExecutorService captureExecutor = java.util.concurrent.Executors.newSingleThreadScheduledExecutor();
    /** The video recorder; its events go to RecordingEventConsumer kind 1. */
    public final VideoRecorder recorder = new VideoRecorder(captureExecutor);

    public CameraController(MainActivity activity) {
        this(activity, Config.newInstance(activity));
    }

    private CameraController(MainActivity activity, Config settings) {
        this.activity = activity;
        this.activityHolder = new ActivityBinder(activity);
        this.contentResolver = activity.getContentResolver();
        this.settings = settings;
        this.locationHelper = new CameraSelectionHelper(activity, 1);
        this.resolutionHelper = new CameraSelectionHelper(activity, 0);
        this.capabilities = new CameraCapabilities(activity);
        this.provider = ProcessCameraProvider.getInstance(activity);
        this.lens = settings.isFrontLast() ? LensSelector.FRONT : LensSelector.BACK;
        // Another app asking for a video or a photo gets that mode; the saved mode stays as it is.
        String action = activity.getIntent().getAction();
        // && binds tighter than ||: an image-capture action always means photo, a video-capture
        // action always means video, and any other action keeps the saved mode.
        this.photoMode = MediaStore.ACTION_IMAGE_CAPTURE.equals(action) || !MediaStore.ACTION_VIDEO_CAPTURE.equals(action) && settings.isPhotoMode();
    }

    /** Switches to video (videoTab, the first tab) or photo (photoTab) mode. */
    public void select(int tab) {
        photoMode = tab == photoTab;
        // Saved before the rebind, so the choice survives even if binding fails.
        settings.setPhotoMode(photoMode);
        update();
    }

    public void toggleLens() {
        lens = lens == LensSelector.FRONT ? LensSelector.BACK : LensSelector.FRONT;
        // Saved before the rebind, so the next start opens this lens too.
        settings.setFrontLast(lens == LensSelector.FRONT);
        update();
    }

    /** Binds the chosen lens again, with pinch zoom and the sizes of the current mode. */
    public void update() {
        try {
            // Checked before close, so an unavailable lens leaves the current binding running.
            if (!provider.hasCamera(lens)) {
                ContextHelpers.toast(activity, R.string.camera_unavailable, Toast.LENGTH_SHORT);
                return;
            }
            // Closing first stops any recording and releases the old still capture before the new
            // binding.
            close();
            // Bound with no extra use cases; the still capture and the preview are attached to its
            // session just below.
            camera = (LifecycleCamera) provider.bind(activity, lens, new UseCaseSpec[0]);
            stillCapture = new StillCapture(camera.session);
            // The preview asks the preview view for its surface once the camera is open.
            camera.session.open(new SurfaceUseCase(), activity.getMainExecutor(), activity.binding.previewView.getSurfaceProvider());
            zoomDetector = new ScaleGestureDetector(activity, new ZoomGestureListener(camera.deviceEntry(), camera.cameraControl()));
            // Needs camera to be set, so it runs only after binding.
            updateTorch();
            // Only the current mode's sizes are loaded; photo mode leaves videoQuality untouched,
            // so it may still be null.
            if (photoMode) {
                resolutionHelper.enumerateCameras();
            } else {
                capabilities.loadCameraEntries(provider);
                videoQuality = capabilities.getPreferredSize(lens);
            }
        } catch (Exception e) {
            ContextHelpers.showErrorToast(activity, e);
        }
    }

    /** Closes the bound camera, if any; a recording being made stops with it. */
    public void close() {
        // The recording stops before its camera session is closed.
        if (recorder.inProgressRecording != null) {
            recorder.stop();
        }
        if (camera != null) {
            camera.session.close();
            camera = null;
            stillCapture.release();
        }
    }

    /** Focuses and meters on a tap at (x, y) of the preview view. */
    public void focus(float x, float y) {
        if (camera == null) {
            return;
        }
        PreviewView view = activity.binding.previewView;
        // The tap is converted against the preview view's current width and height.
        MeteringPoint point = view.meteringPointFactory.createPoint(x, y, view.getWidth(), view.getHeight());
        // The same single point fills all three metering lists of the request.
        java.util.List points = java.util.Collections.singletonList(point);
        camera.session.focusControl.startFocusAndMetering(new MeteringRequest(points, points, points, 5000L));
    }

    /** Takes a photo of the chosen size with the bound lens and saves it in the background. */
    public void takePhoto() {
        if (camera == null) {
            return;
        }
        // A camera that reports no output sizes is shot at its sensor size.
        android.graphics.Rect sensor = camera.deviceEntry().sensorRect();
        // A lens with no size candidates and an empty sensor rectangle is shot at 640x480; with a
        // 4000x3000 sensor, it is shot at 4000x3000.
        Resolution size = !resolutionHelper.getResolutionCandidates(lens).isEmpty() ? resolutionHelper.pickBestResolution(lens)
                : new Resolution(sensor.isEmpty() ? 640 : sensor.width(), sensor.isEmpty() ? 480 : sensor.height(), true);
        // May be null; the capture then uses rotation 0.
        Integer orientation = camera.deviceEntry().characteristics.get(android.hardware.camera2.CameraCharacteristics.SENSOR_ORIENTATION);
        boolean front = lens == LensSelector.FRONT;
        Location location = savedLocation();
        // Mirroring applies only to the front lens and stays on unless flip_photos was turned off.
        ImageCaptureMetadata metadata = new ImageCaptureMetadata(front && settings.prefs.getBoolean("flip_photos", true), location);
        // The shutter sound plays unless the sound setting is off, and it plays before the capture
        // is requested.
        if (settings.prefs.getBoolean("sound", true)) {
            ((SoundPlayer) soundHolder.player).play(android.media.MediaActionSound.SHUTTER_CLICK, null);
        }
        // The front lens has no flash: the screen is lit white for the capture instead.
        ScreenFlashController flash = front && settings.flashMode() != 0 ? new ScreenFlashController(activity.binding.previewView.screenFlashView, captureExecutor) : null;
        // Copied to a local so the callback keeps the capture object it started with, even if a
        // rebind replaces the field.
        StillCapture still = stillCapture;
        // The time is taken at the press, so the file name reflects when the photo was asked for.
        java.util.Date taken = new java.util.Date();
        // The image is saved on the camera's own thread.
        Runnable capture = () -> still.takePicture(size.width, size.height, orientation == null ? 0 : orientation, settings.flashMode(), captureExecutor, image -> {
            // The screen flash ends on both the success path and the error path.
            if (flash != null) {
                flash.postCapture();
            }
            try {
                // outputTarget runs here, on the capture thread, and any failure to open the
                // destination shows an error toast.
                new DispatchedTask((ImageFrame) image, outputTarget(taken), this, metadata).invoke();
            } catch (Exception e) {
                ContextHelpers.showErrorToast(activity, e);
            }
        }, error -> {
            if (flash != null) {
                flash.postCapture();
            }
            handleImageCaptureError((ImageCaptureException) error);
        });
        // With the screen flash, the capture waits for preCapture's result and then runs on the
        // main executor.
        if (flash != null) {
            flash.preCapture().addListener(capture, activity.getMainExecutor());
        } else {
            capture.run();
        }
    }

    /**
     * Starts a video of the chosen size into a new pending MediaStore row of the save folder on the
     * primary storage (a file in any other folder), or into the destination another app gave, or
     * stops the one being recorded.
     */
    public void toggleRecording() {
        // A second call while recording stops it, even if camera has since become null.
        if (recorder.inProgressRecording != null) {
            recorder.stop();
            return;
        }
        if (camera == null) {
            return;
        }
        String name = "VID_" + new java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.US).format(new java.util.Date()) + ".mp4";
        String folder = settings.savePhotosFolder();
        String storage = Environment.getExternalStorageDirectory().getAbsolutePath();
        OutputTarget output;
        // Computed for both branches; the MediaStore branch replaces it with a file in the cache
        // folder below.
        File file = unusedFile(folder, name);
        // The trailing slash keeps the storage root itself out of this branch; folder
        // /storage/emulated/0/DCIM/Camera gives the relative path DCIM/Camera.
        if (folder.startsWith(storage + "/")) {
            MediaStoreConfig config = new MediaStoreConfig(contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            config.contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            config.contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
            config.contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, folder.substring(storage.length() + 1));
            // The row is inserted as pending, and this method does not clear the flag.
            config.contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
            output = new MediaStoreOutputOptions(config);
            file = new File(activity.getCacheDir(), name);
        } else {
            output = new FileOutput(new FileConfig(file));
        }
        // The location is read at each start, so a changed setting applies to the next recording.
        recorder.location = savedLocation();
        // Falls back to 1280x720 when video mode was never bound on this controller.
        android.util.Size size = videoQuality == null ? new android.util.Size(1280, 720) : new android.util.Size(videoQuality.width, videoQuality.height);
        // The camera's high-quality profile, with the device's extra qualities (ViewBinder 7), sets the encoder's bitrate.
        recorder.cameraProfile = CamcorderProfiles.videoProfile(new ViewBinder(camera.deviceEntry(),
                new CamcorderProfiles(camera.deviceEntry().cameraId), VideoQuirks.all.toQuirks()).getProfiles(CamcorderProfile.QUALITY_HIGH));
        Intent intent = activity.getIntent();
        // Only a video-capture request is checked for a destination; any other intent records to
        // the save folder.
        Uri requested = MediaStore.ACTION_VIDEO_CAPTURE.equals(intent.getAction()) ? intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class) : null;
        if (requested != null) {
            // Another app's destination: the recorder writes into its own copy of the descriptor.
            ParcelFileDescriptor descriptor;
            try {
                // Opened in rwt mode, which truncates any existing content; if it cannot be
                // opened, a toast is shown and nothing is recorded.
                descriptor = contentResolver.openFileDescriptor(requested, "rwt");
            } catch (java.io.IOException | RuntimeException e) {
                ContextHelpers.toast(activity, R.string.video_recording_failed, Toast.LENGTH_SHORT);
                return;
            }
            // No file is passed when recording to another app's destination.
            recorder.start(camera.session.camera, size, new FileDescriptorOutputOptions(descriptor), null, activity.getMainExecutor(), new RecordingEventConsumer(1, this));
            // Ours is closed once the recorder has its copy, on the recorder's executor (RecordingEventConsumer 4).
            recorder.sequentialExecutor.execute(() -> new RecordingEventConsumer(4, descriptor).accept(Uri.EMPTY));
            return;
        }
        // Events from either start go to RecordingEventConsumer kind 1 on the main executor.
        recorder.start(camera.session.camera, size, output, file, activity.getMainExecutor(), new RecordingEventConsumer(1, this));
    }

    /** Saves the flash choice (0 off, 1 on, 2 auto, 3 always on) and lights or puts out the torch for it. */
    public void setFlashMode(int mode) {
        // Saved even when no camera is bound; the torch then follows the choice at the next
        // update.
        settings.setFlashMode(mode);
        if (camera != null) {
            updateTorch();
        }
    }

    /** Always on keeps the back lens's torch lit while the camera runs; the front lens uses the screen flash instead. */
    private void updateTorch() {
        // Requires camera to be non-null; both callers either check it or have just bound one.
        camera.cameraControl().enableTorch(settings.flashMode() == 3 && lens == LensSelector.BACK);
    }

    /**
     * Where a photo taken at that time goes: the URI another app asked for, a bitmap when it asked for
     * none, else a new MediaStore row in the chosen folder on the primary storage, or a new file in any other folder.
     */
    public CaptureOutput outputTarget(java.util.Date taken) throws java.io.IOException {
        Intent intent = activity.getIntent();
        // An image-capture request always takes precedence over the save folder.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
            // The other app's URI is opened here; a failure to open it throws to the caller, which
            // shows an error.
            return output == null ? BitmapTarget.INSTANCE : new StreamTarget(contentResolver.openOutputStream(output), output);
        }
        String name = "IMG_" + new java.text.SimpleDateFormat("yyyyMMdd_HHmmss", java.util.Locale.US).format(taken) + ".jpg";
        String folder = settings.savePhotosFolder();
        String storage = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Same rule as for videos: folders under primary storage go through MediaStore, and other
        // folders are written as files.
        if (folder.startsWith(storage + "/")) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, folder.substring(storage.length() + 1));
            return new MediaStoreTarget(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        // Parent folders are created first, so opening the stream does not fail because a folder
        // is missing.
        File file = unusedFile(folder, name);
        file.getParentFile().mkdirs();
        OutputStream out = new FileOutputStream(file);
        return new StreamTarget(out, Uri.fromFile(file));
    }

    /** The last known location when the location setting is on, for a photo's EXIF or a video's muxer; else null. */
    private Location savedLocation() {
        // Location saving is off unless the setting has been turned on.
        return settings.prefs.getBoolean("save_photo_video_location", false) ? locationHelper.findLastKnownLocation() : null;
    }

    /** The file of this name in the folder, or, while one exists, of the name with _1, _2, ... before its extension. */
    private static File unusedFile(String folder, String name) {
        File file = new File(folder, name);
        // If IMG_x.jpg exists, IMG_x_1.jpg is tried, then IMG_x_2.jpg; each try starts from the
        // original name, not from the previous try.
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, name.replace(".", "_" + i + "."));
        }
        return file;
    }

    /** A saved photo: kept as the last capture, or handed back to the app that asked for it. */
    public void onImageSaved(Uri uri) {
        // Posted to the UI thread whichever thread saves the photo; the action passed is always
        // ACTION_IMAGE_CAPTURE.
        activity.runOnUiThread(() -> activity.onMediaSaved(uri, MediaStore.ACTION_IMAGE_CAPTURE));
    }

    /** A photo another app asked for without a destination: it gets a small bitmap back. */
    public void onBitmapReady(Bitmap bitmap) {
        // Each side is scaled to one eighth, with a minimum of 1 pixel: 4000x3000 gives 500x375,
        // and a 4x4 image gives 1x1.
        Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, Math.max(1, bitmap.getWidth() / 8), Math.max(1, bitmap.getHeight() / 8), true);
        // The result carries the thumbnail as the data extra, and the screen closes right after.
        activity.setResult(android.app.Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        activity.finish();
    }

    public void handleImageCaptureError(ImageCaptureException error) {
        // The error's details are not shown; every failure gives the same toast.
        ContextHelpers.toast(activity, R.string.photo_not_saved, Toast.LENGTH_SHORT);
    }
}
