/*
 * The camera screen wires its view binding to a CameraController. Tabs switch between photo and
 * video, the shutter either counts down and takes a photo or toggles recording, and the flash and
 * timer rows save their choices through the controller's settings. Permissions go through
 * handlePermission, which keeps one callback per permission until onRequestPermissionsResult
 * delivers the answer. The camera is bound in onResume while the camera permission is held and
 * closed in onPause, and the resumed flag lets a late grant bind it too. Saved captures come back
 * through onRecordingSaved and onMediaSaved, which either return them to the calling app or show a
 * thumbnail that opens in a viewer.
 */
package org.fossify.camera.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import java.util.HashMap;

import app.binding.CallbackAction;
import app.binding.ViewBindingFactory;
import app.camera.callbacks.CallbackDispatcher;
import app.camera.background.BackgroundTask;
import app.databinding.ButtonGroup;
import app.databinding.MainBinding;
import app.runtime.DispatchedTask;
import camera.CameraController;
import config.DeviceChecker;
import insets.WindowInsetsHolder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.functions.Function1;
import org.fossify.camera.R;
import tabs.TabListener;
import cameracore.LensSelector;
import host.HostActivity;
import model.Resolution;
import models.ResolutionPreset;
import util.ViewAndContextExtensions;

/** The camera screen: preview, shutter, lens and photo/video switches, pinch zoom and the last capture. */
public class MainActivity extends HostActivity {
    public MainBinding binding;
    public CameraController cameraController;
    public TabListener tabListener;
    /**
     * Set by onMediaSaved or, while still null, taken by openLastCapture from the newest file in
     * the save folder.
     */
    public Uri lastCaptureUri;
    /**
     * MIME type of lastCaptureUri as onMediaSaved records it; stays empty until a capture is saved
     * in this run.
     */
    public String lastCaptureType = "";
    /** The flash_mode value of each button of the flash row: off, auto, on, always on. */
    private static final int[] FLASH_MODES = {0, 2, 1, 3};
    /** The delay in seconds of each button of the timer row. */
    private static final int[] TIMER_DELAYS = {0, 3, 5, 10};
    /** The callback of each permission asked for, until its answer comes. */
    private final HashMap<String, Function1> permissionCallbacks = new HashMap<>();
    /**
     * True between onResume and onPause; a camera grant arriving in that window binds the camera
     * at once, otherwise the next onResume does it.
     */
    private boolean resumed;
    /** True while the photo timer counts down; another press of the shutter then starts no second countdown. */
    private boolean countingDown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewBindingFactory kind 2 inflates the binding; its root must be the content before the
        // views below are wired.
        binding = (MainBinding) new ViewBindingFactory(2, this).invoke();
        setContentView(binding.getRoot());
        // The top bar and the shutter keep clear of the cutout and the navigation bar.
        CallbackDispatcher insets = new CallbackDispatcher(0, this);
        // CallbackDispatcher kind 0 applies the margins, and the platform insets it returns are
        // handed back to the framework.
        binding.getRoot().setOnApplyWindowInsetsListener((v, windowInsets) -> insets.applyInsetMargins(v, new WindowInsetsHolder(windowInsets)).impl.insets);
        // The controller must exist before the tabs, since the selected tab follows its photoMode.
        cameraController = new CameraController(this);
        TabLayout tabs = binding.modeTabs;
        // Video is the first tab and photo the second: a refused microphone goes back to the photo tab (CallbackAction 7).
        if (tabs.getTabAt(0) == null) {
            tabs.addTab(tabs.newTab().setText(getString(R.string.video)));
            tabs.addTab(tabs.newTab().setText(getString(R.string.photo)));
        }
        // The photo tab is selected before any listener is attached, so this selection asks for no
        // permission.
        if (cameraController.photoMode) {
            tabs.selectTab(tabs.getTabAt(1));
        }
        // Video needs the microphone; the answer goes to the mode switch (CallbackAction 7).
        tabListener = tab -> handlePermission(tab.position == 0 ? Manifest.permission.RECORD_AUDIO : Manifest.permission.CAMERA, new CallbackAction(7, tab, this));
        tabs.addOnTabSelectedListener(tabListener);
        // Photo mode takes a photo after the timer's delay; video mode starts or stops a recording.
        binding.shutter.setOnClickListener(v -> {
            if (cameraController.photoMode) {
                // A press during a countdown is ignored, so each countdown takes one photo.
                if (!countingDown) {
                    countDown(cameraController.settings.timerDelay());
                }
            } else {
                // Video mode has no timer; each press starts or stops a recording.
                cameraController.toggleRecording();
            }
        });
        binding.toggleCamera.setOnClickListener(v -> cameraController.toggleLens());
        // A saved flash_mode of 2 checks the second button, and a touched button passes its
        // FLASH_MODES value to setFlashMode.
        bindChoices(binding.layoutTop.toggleFlash, binding.layoutFlash, binding.layoutTimer, FLASH_MODES, cameraController.settings::flashMode, cameraController::setFlashMode);
        // The timer row saves straight to the settings; the 5-second button stores 5, which the
        // next shutter press counts down.
        bindChoices(binding.layoutTop.toggleTimer, binding.layoutTimer, binding.layoutFlash, TIMER_DELAYS, cameraController.settings::timerDelay, cameraController.settings::setTimerDelay);
        binding.layoutTop.settings.setOnClickListener(v -> startActivity(new Intent(this, SettingsActivity.class)));
        binding.layoutTop.changeResolution.setOnClickListener(v -> pickResolution());
        binding.lastPhotoVideoPreview.setOnClickListener(v -> openLastCapture());
        // Pinches zoom; a single tap focuses there.
        android.view.GestureDetector taps = new android.view.GestureDetector(this, new android.view.GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(android.view.MotionEvent event) {
                cameraController.focus(event.getX(), event.getY());
                return true;
            }
        });
        binding.previewView.setOnTouchListener((v, event) -> {
            boolean zoomed = cameraController.zoomDetector != null && cameraController.zoomDetector.onTouchEvent(event);
            // Both detectors see every event: the zoom detector runs first, and the tap detector
            // is called before the || is evaluated.
            return taps.onTouchEvent(event) || zoomed;
        });
        // A refused camera permission closes the screen.
        handlePermission(Manifest.permission.CAMERA, granted -> {
            if ((Boolean) granted) {
                // Granted while already showing: bind now; otherwise onResume binds.
                if (resumed) {
                    startCamera();
                }
                // Opened in video mode: the microphone is asked for as when the Video tab is chosen, and a refusal goes back to photo.
                if (!cameraController.photoMode && checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    // Allowed: the screen is in video mode already and the saved mode stays as it is.
                    handlePermission(Manifest.permission.RECORD_AUDIO, audioGranted -> {
                        // A refusal runs the same action as refusing on the video tab, then
                        // selects the photo tab unless that action finished the screen.
                        if (!(Boolean) audioGranted) {
                            new CallbackAction(7, tabs.getTabAt(0), this).invoke(audioGranted);
                            if (!isFinishing()) {
                                cameraController.select(cameraController.photoTab);
                            }
                        }
                        return kotlin.Unit.INSTANCE;
                    });
                }
            } else {
                finish();
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Starts the camera with the current settings (which the settings screen may have changed) and refreshes the SD card path. */
    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Without the permission nothing is bound here; the callback from onCreate binds once the
        // grant comes while resumed.
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
        DeviceChecker.ensureBackgroundThread(new BackgroundTask(27, this));
    }

    /** Binds the camera; with the location setting on, asks for the location permission when missing and starts the location updates. */
    private void startCamera() {
        // Invoked directly on this thread, unlike the background task started in onResume.
        new BackgroundTask(8, cameraController).invoke();
        if (cameraController.settings.prefs.getBoolean("save_photo_video_location", false)) {
            // The location answer goes to CallbackAction kind 9 along with the controller.
            handlePermission(Manifest.permission.ACCESS_FINE_LOCATION, new CallbackAction(9, this, cameraController));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        // The camera is released on every pause, so each onResume binds it again and picks up
        // settings changed elsewhere.
        cameraController.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shutting down the provider and removing location updates wait for destroy, since onPause
        // only closes the camera.
        cameraController.provider.shutdown();
        ((android.location.LocationManager) cameraController.locationHelper.getListOrManager()).removeUpdates((android.location.LocationListener) cameraController.locationHelper.getPolicyOrListener());
    }

    /** With "volume_buttons_as_shutter" on, a volume key works as the shutter (a held key presses it once). */
    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        boolean volume = keyCode == android.view.KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == android.view.KeyEvent.KEYCODE_VOLUME_UP;
        if (volume && cameraController.settings.prefs.getBoolean("volume_buttons_as_shutter", false)) {
            // Repeats of a held key press nothing, yet the key is still consumed, so the volume
            // does not change while the setting is on.
            if (event.getRepeatCount() == 0) {
                binding.shutter.performClick();
            }
            return true;
        }
        // Other keys, and volume keys with the setting off, get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    public MainBinding getBinding() {
        return binding;
    }

    /** Calls back with true at once when granted, else asks and calls back with the answer. */
    public void handlePermission(String permission, Function1 callback) {
        if (checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            callback.invoke(Boolean.TRUE);
        } else {
            // One callback is kept per permission; asking again before the answer replaces the
            // earlier callback, which is then never called.
            permissionCallbacks.put(permission, callback);
            // Request code 1 is not checked on return; the callback is found by the permission
            // name.
            requestPermissions(new String[]{permission}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission is looked at, matching handlePermission asking for one at a
        // time; a cancelled request arrives with empty arrays and calls nothing.
        Function1 callback = permissions.length > 0 ? permissionCallbacks.remove(permissions[0]) : null;
        if (callback != null) {
            // An empty grantResults counts as refused.
            callback.invoke(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * The toggle button shows the row of choices (hiding the other row) with the kept value's button
     * checked; a touched choice is kept through save and hides the row.
     */
    private void bindChoices(View toggle, ButtonGroup row, ButtonGroup other, int[] values, java.util.function.IntSupplier kept, java.util.function.IntConsumer save) {
        // Buttons pair with values by index, so values needs four entries in button order.
        MaterialButton[] buttons = {row.first, row.second, row.third, row.fourth};
        toggle.setOnClickListener(v -> {
            // The other row is hidden first, so at most one choice row is showing.
            ViewAndContextExtensions.hide(other.root);
            for (int i = 0; i < buttons.length; i++) {
                // kept is read each time the row opens, so a value changed elsewhere is checked.
                buttons[i].setChecked(values[i] == kept.getAsInt());
            }
            ViewAndContextExtensions.show(row.root);
        });
        for (int i = 0; i < buttons.length; i++) {
            // A local copy is needed because the lambda cannot capture the changing loop index.
            int value = values[i];
            buttons[i].setOnClickListener(v -> {
                save.accept(value);
                ViewAndContextExtensions.hide(row.root);
            });
        }
    }

    /** Counts the seconds down in the timer text, one a second, then takes the photo and clears the text. */
    private void countDown(int seconds) {
        // Example: 3 shows "3", then "2" and "1" a second apart, then "" as the photo is taken.
        binding.timerText.setCurrentText(seconds == 0 ? "" : String.valueOf(seconds));
        // The flag goes back to false in the step that takes the photo, so the shutter accepts a
        // new countdown straight after.
        countingDown = seconds != 0;
        if (seconds == 0) {
            cameraController.takePhoto();
        } else {
            // Each step posts the next one, one second less, on the timer view.
            binding.timerText.postDelayed(() -> countDown(seconds - 1), 1000);
        }
    }

    /** True when another app asked for a video, which cannot be made without the microphone. */
    public boolean shouldFinish() {
        // Only the intent action is checked; the caller's extras are not read here.
        return MediaStore.ACTION_VIDEO_CAPTURE.equals(getIntent().getAction());
    }

    public void onRecordingStarted() {
        binding.shutter.setSelected(true);
        binding.videoRecCurrTimer.setVisibility(View.VISIBLE);
        // The mode switch, resolution and settings wait until the recording ends (RecordingEventConsumer kind 1 brings them back).
        binding.cameraModeHolder.setVisibility(View.INVISIBLE);
        // Resolution and settings are disabled, not hidden, so the top bar keeps its layout.
        binding.layoutTop.changeResolution.setEnabled(false);
        binding.layoutTop.settings.setEnabled(false);
    }

    /** A saved video; one written to another app's destination has no URI of its own and is that destination. */
    public void onRecordingSaved(Uri uri) {
        binding.shutter.setSelected(false);
        // The caller's EXTRA_OUTPUT, or null when the screen was opened without one.
        Uri requested = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
        // The requested destination is used only when the saved URI is Uri.EMPTY and a destination
        // exists; otherwise the reported URI is kept.
        onMediaSaved(Uri.EMPTY.equals(uri) && requested != null ? requested : uri, MediaStore.ACTION_VIDEO_CAPTURE);
    }

    /** Keeps the saved capture as the last one, or hands it back when another app asked for it with this action. */
    public void onMediaSaved(Uri uri, String captureAction) {
        lastCaptureUri = uri;
        // Any action other than image capture is recorded as an MP4 video.
        lastCaptureType = MediaStore.ACTION_IMAGE_CAPTURE.equals(captureAction) ? "image/jpeg" : "video/mp4";
        // Only a caller whose action matches this kind of capture is answered; a photo taken while
        // another app asked for a video is kept here as usual.
        if (captureAction.equals(getIntent().getAction())) {
            // The read grant lets the calling app open the URI after this screen finishes.
            setResult(RESULT_OK, new Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            finish();
        } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(captureAction)) {
            showThumbnail(uri);
        } else {
            showVideoThumbnail(uri);
        }
    }

    /** Shows a small copy of the saved photo; one that cannot be read shows none. */
    private void showThumbnail(Uri uri) {
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        // Decodes at one eighth of each side, so a 4000x3000 photo becomes 500x375 and the full
        // image is never held in memory.
        options.inSampleSize = 8;
        try (java.io.InputStream in = getContentResolver().openInputStream(uri)) {
            // decodeStream returns null for unreadable data, which also clears the preview.
            binding.lastPhotoVideoPreview.setImageBitmap(android.graphics.BitmapFactory.decodeStream(in, null, options));
        } catch (java.io.IOException e) {
            binding.lastPhotoVideoPreview.setImageDrawable(null);
        }
    }

    /** Shows a small frame of the saved video, or a plain placeholder when none can be read. */
    private void showVideoThumbnail(Uri uri) {
        android.graphics.Bitmap frame;
        // The retriever is closed by try-with-resources even when no frame can be read.
        try (android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever()) {
            retriever.setDataSource(this, uri);
            // A negative time asks for a representative frame, scaled to fit 256 by 256.
            frame = retriever.getScaledFrameAtTime(-1, android.media.MediaMetadataRetriever.OPTION_CLOSEST_SYNC, 256, 256);
        } catch (RuntimeException | java.io.IOException e) {
            frame = null;
        }
        if (frame != null) {
            binding.lastPhotoVideoPreview.setImageBitmap(frame);
        } else {
            // A dark grey fill still shows that a capture exists.
            binding.lastPhotoVideoPreview.setImageDrawable(new android.graphics.drawable.ColorDrawable(android.graphics.Color.DKGRAY));
        }
    }

    /** Lets the user pick the photo or video resolution of the current lens; the camera is bound again with it. */
    public void pickResolution() {
        boolean photo = cameraController.photoMode;
        boolean front = cameraController.lens == LensSelector.FRONT;
        // Photo mode lists Resolution candidates and video mode ResolutionPresets; the labels
        // below cast by the same flag.
        java.util.List sizes = photo ? cameraController.resolutionHelper.getResolutionCandidates(cameraController.lens)
                : cameraController.capabilities.getSupportedSizes(cameraController.lens);
        String[] labels = new String[sizes.size()];
        for (int i = 0; i < labels.length; i++) {
            Object size = sizes.get(i);
            // A photo label reads like "12.0 MP (1.33:1)", a video one like "1920 x 1080".
            labels[i] = photo ? ((Resolution) size).key(this) : ((ResolutionPreset) size).width + " x " + ((ResolutionPreset) size).height;
        }
        // The saved index is kept per mode and lens and clamped to the list, so index 4 with three
        // sizes checks the last one; an empty list gives -1, which checks nothing.
        int checked = Math.min(cameraController.settings.resolutionIndex(photo, front), labels.length - 1);
        new android.app.AlertDialog.Builder(this).setSingleChoiceItems(labels, checked, (dialog, which) -> {
            cameraController.settings.setResolutionIndex(photo, front, which);
            dialog.dismiss();
            // The index is saved before update, so binding again reads the new size.
            cameraController.update();
        }).show();
    }

    /** Opens the last capture in a viewer app. */
    public void openLastCapture() {
        if (lastCaptureUri == null) {
            // Nothing taken yet in this run: the newest photo or video in the save folder.
            java.io.File[] files = new java.io.File(cameraController.settings.savePhotosFolder()).listFiles(java.io.File::isFile);
            java.io.File newest = null;
            for (java.io.File file : files == null ? new java.io.File[0] : files) {
                // Among files with the same timestamp, the one met first is kept.
                newest = newest == null || file.lastModified() > newest.lastModified() ? file : newest;
            }
            if (newest != null) {
                lastCaptureUri = Uri.fromFile(newest);
            }
        }
        // Nothing happens when no capture was saved and the folder holds no file.
        if (lastCaptureUri != null) {
            // A file URI is passed as its plain path and any other URI as its full string,
            // together with the recorded MIME type.
            String path = "file".equals(lastCaptureUri.getScheme()) ? lastCaptureUri.getPath() : lastCaptureUri.toString();
            new DispatchedTask(this, path, lastCaptureType, new HashMap(), 5).invoke();
        }
    }
}
