/*
 * Drives the camera screen under Robolectric against the fake back and front cameras. Each test
 * sets preferences and permissions, opens the activity and waits for its preview to stream, then
 * presses the shutter or switches modes. It then checks the saved bytes, EXIF tags, toasts, the
 * activity result or the tab state. Saved photos are read back either from a file path or from
 * MediaStore row 1, whose stream is registered on the shadow content resolver before the activity
 * opens. The camera's threads run for real, so every wait for a capture goes through waitFor
 * rather than a single looper idle.
 */
package org.fossify.camera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.fossify.camera.activities.Cameras.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentUris;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraCharacteristics;
import android.location.Location;
import android.location.LocationManager;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.graphics.Insets;
import android.view.DisplayCutout;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import com.google.android.material.tabs.TabLayout;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import org.fossify.camera.R;
import org.fossify.camera.helpers.Config;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;
import androidx.lifecycle.MutableLiveData;
import camera2.CameraSession;
import core.PublicCameraState;

/** The camera screen: preview, photo capture and saving, screen flash, photo/video mode switch. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    /**
     * These are the preferences the activity reads its settings from, so edits committed before
     * the activity opens take effect.
     */
    private SharedPreferences prefs;
    /**
     * The back camera's shadow is kept so that a test can set more keys on it before the activity
     * opens.
     */
    private ShadowCameraCharacteristics back;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = Config.newInstance(app).prefs;
        // The permission is granted before each activity is built, so the screen opens a camera
        // without asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        back = Cameras.addBackAndFront();
    }

    private MainActivity open(Intent intent) throws InterruptedException {
        // setup() runs create, start and resume, and streaming then blocks until frames flow, so
        // every caller starts from a live preview.
        return Cameras.streaming(Robolectric.buildActivity(MainActivity.class, intent).setup().get());
    }

    /** The first value of the JPEG's first quantization table. */
    private static int firstQuantizer(byte[] jpeg) {
        // The search starts at 2 to skip the start-of-image marker, and the bound keeps i + 5
        // inside the array.
        for (int i = 2; i + 5 < jpeg.length; i++) {
            // 0xFF 0xDB is the JPEG define-quantization-table marker. It is followed by two length
            // bytes and one precision/table-id byte, so the table's first value sits at i + 5.
            if ((jpeg[i] & 0xff) == 0xff && (jpeg[i + 1] & 0xff) == 0xdb) {
                return jpeg[i + 5] & 0xff;
            }
        }
        // -1 is returned when no table is found, a value that no quality assertion accepts.
        return -1;
    }

    /** Where the bytes of the activity's first MediaStore row go. */
    private ByteArrayOutputStream nextMediaStoreRow() {
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        // Row id 1 is the id the activity's first insert is expected to get, as the MediaStore
        // test asserts.
        Uri row = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        resolver.registerOutputStream(row, out);
        // Reads return whatever has been written so far, so ExifInterface can parse the saved
        // photo back from the same row.
        resolver.registerInputStreamSupplier(row, () -> new ByteArrayInputStream(out.toByteArray()));
        return out;
    }

    @Test
    public void opensPreviewAndSavesUprightPhotoToFile() throws Exception {
        // A FULL-level camera streams to a SurfaceView (the other tests' cameras, reporting no level, to a TextureView).
        back.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        // The controller is built here rather than through open() because it is kept for the
        // pause, stop and destroy at the end.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = Cameras.streaming(controller.get());
        assertTrue(activity.getBinding().previewView.getChildAt(0) instanceof SurfaceView);
        // The screen's own top bar is the only one: the window has no action bar.
        assertNull(activity.getActionBar());
        // The shutter clears the navigation bar and the top bar the cutout.
        View root = activity.getBinding().getRoot();
        // A bottom navigation-bar inset of 48 and a top cutout of 40 should give the shutter a
        // bottom margin of its dimension plus 48, and the top bar a top margin of exactly 40.
        root.dispatchApplyWindowInsets(new WindowInsets.Builder().setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48))
                .setDisplayCutout(new DisplayCutout(Insets.of(0, 40, 0, 0), null, null, null, null)).build());
        int margin = app.getResources().getDimensionPixelSize(R.dimen.shutter_icon_margin_bottom);
        assertEquals(margin + 48, ((ViewGroup.MarginLayoutParams) activity.getBinding().shutter.getLayoutParams()).bottomMargin);
        assertEquals(40, ((ViewGroup.MarginLayoutParams) activity.getBinding().layoutTop.getRoot().getLayoutParams()).topMargin);
        View shutter = activity.getBinding().shutter;
        // A real down/up pair at the shutter's centre sends the click through the view's touch
        // handling rather than through performClick.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, shutter.getWidth() / 2f, shutter.getHeight() / 2f, 0));
        }
        waitFor(() -> activity.lastCaptureUri != null);
        // With no save_photos preference set, the photo is written to a file, so its path can be
        // opened directly.
        assertEquals("file", activity.lastCaptureUri.getScheme());
        ExifInterface exif = new ExifInterface(activity.lastCaptureUri.getPath());
        // Back sensor mounted at 90 degrees.
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        // The saved image is 640 pixels wide, the same width the thumbnail test divides by 8.
        assertEquals(640, exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0));

        // Leaving the screen releases the camera.
        CameraSession session = activity.cameraController.camera.session;
        // Both checks below run straight after destroy with no waiting, so the camera has to be
        // released within these lifecycle calls.
        controller.pause().stop().destroy();
        assertEquals(new PublicCameraState(5, null), ((MutableLiveData) session.stateMachine.secondary).getValue());
        assertTrue(activity.cameraController.provider.runtime.cameraExecutor.isShutdown());
    }

    @Test
    public void photoWithoutMetadataKeepsNoOrientationAndTakesQuality() throws Exception {
        prefs.edit().putBoolean("save_photo_metadata", false).putInt("photo_quality", 5).commit();
        MainActivity activity = open(new Intent());
        activity.getBinding().shutter.performClick();
        waitFor(() -> activity.lastCaptureUri != null);
        ExifInterface exif = new ExifInterface(activity.lastCaptureUri.getPath());
        // 0 is the fallback passed in, so this asserts that the tag is absent, not merely set to
        // normal.
        assertEquals(0, exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        // Quality 5 scales the base quantizer 16 tenfold (to 160).
        assertEquals(160, firstQuantizer(java.nio.file.Files.readAllBytes(new java.io.File(activity.lastCaptureUri.getPath()).toPath())));
    }

    @Test
    public void frontPhotoWithFlashLightsScreenAndSavesMirroredWithLocationIntoMediaStore() throws Exception {
        String storage = Environment.getExternalStorageDirectory().getAbsolutePath();
        // A save_photos folder under external storage sends the photo to MediaStore instead of a
        // file, and last_used_camera_front opens the front camera.
        prefs.edit().putString("save_photos", storage + "/DCIM/Camera").putBoolean("last_used_camera_front", true)
                .putInt("flash_mode", 1).putBoolean("save_photo_video_location", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.5);
        here.setLongitude(9.25);
        // This last known GPS fix is the location expected in the photo's EXIF GPS tags.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // The row is hooked before opening so that the activity's first insert already writes into
        // saved.
        ByteArrayOutputStream saved = nextMediaStoreRow();
        MainActivity activity = open(new Intent());
        View flash = activity.getBinding().previewView.screenFlashView;
        boolean[] lit = {false};
        activity.getBinding().shutter.performClick();
        // lit latches whether the flash ever reached full alpha during the wait, because it may
        // fade again before the capture URI is set. Because the latch is the left operand of &&,
        // it is evaluated on every poll.
        waitFor(() -> (lit[0] |= flash.getAlpha() == 1f) && activity.lastCaptureUri != null);
        // After the capture, the flash must fade fully out again.
        waitFor(() -> flash.getAlpha() == 0f);
        // The activity's first MediaStore insert got row 1, the row that nextMediaStoreRow hooked.
        assertEquals(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), activity.lastCaptureUri);
        ExifInterface exif = new ExifInterface(new ByteArrayInputStream(saved.toByteArray()));
        // Front sensor at 270 degrees (ROTATE_270), mirrored.
        assertEquals(ExifInterface.ORIENTATION_TRANSVERSE, exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        float[] latLong = new float[2];
        assertTrue(exif.getLatLong(latLong));
        // A tolerance of 1e-4 degrees absorbs the rounding from storing the coordinates in EXIF
        // and reading them back.
        assertEquals(48.5, latLong[0], 1e-4);
        assertEquals(9.25, latLong[1], 1e-4);
    }

    @Test
    public void photoThatCannotBeWrittenToItsMediaStoreRowIsReportedNotSaved() throws Exception {
        String storage = Environment.getExternalStorageDirectory().getAbsolutePath();
        prefs.edit().putString("save_photos", storage + "/DCIM/Camera").commit();
        // The storage is full: the row is made but its bytes cannot be written.
        shadowOf(app.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1),
                new java.io.OutputStream() {
                    // Every write throws, so the row exists but no byte of the photo lands in it.
                    @Override public void write(int b) throws java.io.IOException {
                        throw new java.io.IOException("No space left on device");
                    }
                });
        MainActivity activity = open(new Intent());
        activity.getBinding().shutter.performClick();
        // The failure surfaces as the photo_not_saved toast, and lastCaptureUri stays null, so a
        // failed save is never recorded as the last capture.
        waitFor(() -> app.getString(R.string.photo_not_saved).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(activity.lastCaptureUri);
    }

    @Test
    public void volumeKeyIsTheShutterOnlyWhenSetSo() throws Exception {
        MainActivity activity = open(new Intent());
        android.view.KeyEvent volume = new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_DOWN);
        // With default settings the key is not consumed, so false is returned.
        assertFalse(activity.dispatchKeyEvent(volume));
        // 25 steps of 40 ms give 1 s of looper time for any capture the key might have started,
        // and none may appear.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            Thread.sleep(10);
        }
        assertEquals(null, activity.lastCaptureUri);
        // The setting is read when the key arrives, so committing it on the already open activity
        // is enough.
        prefs.edit().putBoolean("volume_buttons_as_shutter", true).commit();
        assertTrue(activity.dispatchKeyEvent(volume));
        waitFor(() -> activity.lastCaptureUri != null);
    }

    @Test
    public void captureForAnotherAppReturnsItsImage() throws Exception {
        // The stream is registered so that the shadow resolver accepts writes to this URI from
        // another app.
        Uri output = Uri.parse("content://other.app/photo");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(output, saved);
        MainActivity activity = open(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output));
        activity.getBinding().shutter.performClick();
        // The screen finishes itself after handing back the photo.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result's data echoes the EXTRA_OUTPUT URI, and the bytes written there must decode
        // as an image.
        assertEquals(output, shadowOf(activity).getResultIntent().getData());
        assertNotNull(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()));
    }

    @Test
    public void captureForAnotherAppWithoutDestinationReturnsSmallBitmapEvenFromVideoMode() throws Exception {
        // The saved mode is video, yet an image-capture request still takes a photo.
        prefs.edit().putBoolean("init_photo_mode", false).commit();
        MainActivity activity = open(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        activity.getBinding().shutter.performClick();
        waitFor(activity::isFinishing);
        // With no EXTRA_OUTPUT, the result carries a Bitmap in the "data" extra instead of writing
        // to a URI.
        android.graphics.Bitmap thumbnail = shadowOf(activity).getResultIntent().getParcelableExtra("data", android.graphics.Bitmap.class);
        // 640 / 8 = 80: the thumbnail is the full 640-pixel width scaled down eightfold.
        assertEquals(640 / 8, thumbnail.getWidth());
        // The request must not overwrite the user's saved video mode.
        assertFalse(prefs.getBoolean("init_photo_mode", true));
    }

    @Test
    public void videoTabNeedsMicrophoneElseGoesBackToPhoto() throws Exception {
        MainActivity activity = open(new Intent());
        TabLayout tabs = activity.getBinding().modeTabs;
        // Tab 1 is Photo and tab 0 is Video, and a normal launch opens on Photo.
        assertEquals(1, tabs.selectedTab.position);
        tabs.getTabAt(0).view.performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The denial is delivered directly with request code 1, which the activity handles as its
        // microphone request.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        // This runs what the denial posted to the main looper, such as the toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.no_audio_permissions), ShadowToast.getTextOfLatestToast());
        assertEquals(1, tabs.selectedTab.position);
        // A refusal reverts both the tab and the controller to photo mode.
        assertTrue(activity.cameraController.photoMode);

        // Granted in the system settings meanwhile: the video tab stays selected.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The permission is now already held, so this click switches to video without asking.
        tabs.getTabAt(0).view.performClick();
        assertEquals(0, tabs.selectedTab.position);
        // A switch to video made by hand is saved for the next launch.
        assertFalse(prefs.getBoolean("init_photo_mode", true));
    }

    @Test
    public void videoForAnotherAppOpensInVideoModeKeepsTheSavedModeAndEndsWhenMicrophoneRefused() throws Exception {
        // The microphone allowed on opening: the saved photo mode stays for the next launch.
        MainActivity allowed = open(new Intent(MediaStore.ACTION_VIDEO_CAPTURE));
        // When the microphone is granted on opening, the capture stays in video mode.
        allowed.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertFalse(allowed.cameraController.photoMode);
        assertFalse(prefs.contains("init_photo_mode"));
        // A second, separate activity is opened so that the request and refusal below belong to a
        // fresh launch.
        MainActivity activity = open(new Intent(MediaStore.ACTION_VIDEO_CAPTURE));
        TabLayout tabs = activity.getBinding().modeTabs;
        assertEquals(0, tabs.selectedTab.position);
        assertFalse(activity.cameraController.photoMode);
        assertFalse(prefs.contains("init_photo_mode"));
        // Opening in video mode asks for the microphone as the Video tab does.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        // For another app's video request, a refused microphone ends the screen instead of falling
        // back to photo.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedVideoModeAsksForMicrophoneAndARefusalGoesBackToPhoto() throws Exception {
        // This is the saved video mode on a normal launch, with no request from another app.
        prefs.edit().putBoolean("init_photo_mode", false).commit();
        MainActivity activity = open(new Intent());
        // Opening in video mode asks for the microphone at once, before any tab is clicked.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.no_audio_permissions), ShadowToast.getTextOfLatestToast());
        assertEquals(1, activity.getBinding().modeTabs.selectedTab.position);
        assertTrue(activity.cameraController.photoMode);
        // Unlike a video request from another app, the screen stays open after the refusal.
        assertFalse(activity.isFinishing());
    }
}
