/*
 * Drives MainActivity under Robolectric with test cameras built by addCamera, and checks the
 * results where they land: the capture requests recorded by CaptureSessionShadow, the EXIF data of
 * saved photos, preferences, started intents and toasts. The touch helpers build raw MotionEvents,
 * so gestures go through the preview's own listeners. start runs setup and then drains the main
 * looper, and each test relies on that before acting. setUp grants only the camera permission and
 * sends photos to a folder under the app's files, so tests can find the saved photos as ordinary
 * files.
 */
package org.fossify.camera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import camutil.ImmutableZoomState;
import camera2.FocusMeteringControl;
import org.fossify.camera.CaptureSessionShadow;
import org.fossify.camera.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StreamConfigurationMapBuilder;
import cameracore.LensSelector;
import models.ResolutionPreset;
import tabs.TabState;

/** Pinch zoom, tap to focus and the flash as the camera2 session receives them, file names, location, resolution and opening the last capture on the camera screen. */
@RunWith(RobolectricTestRunner.class)
public class CameraOptionsTest {
    /**
     * The test application, fetched again in setUp for each test.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Only the camera permission is granted here; location and audio are granted by the tests
        // that need them.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Photos go to a plain folder, as files.
        prefs().edit().putString("save_photos", new File(app.getFilesDir(), "photos").getPath()).commit();
    }

    /** A camera with a 4000x3000 sensor, digital zoom up to 4x, one AF/AE/AWB region and the given JPEG sizes (none: no size map). */
    private ShadowCameraCharacteristics addCamera(String id, int facing, Size... sizes) {
        // The shadow returned by Cameras.add is filled in below, before any activity reads it.
        ShadowCameraCharacteristics shadow = Cameras.add(id, facing);
        shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        // 4000x3000 is the full active array, so the crop and metering regions below are checked
        // against its centre, 2000 by 1500.
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1);
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 1);
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB, 1);
        // Only AF auto is listed, the mode that the tap-to-focus test expects in its request.
        shadow.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[]{CameraMetadata.CONTROL_AF_MODE_AUTO});
        if (sizes.length > 0) {
            StreamConfigurationMapBuilder builder = StreamConfigurationMapBuilder.newBuilder();
            for (Size size : sizes) {
                builder.addOutputSize(0x21, size); // HAL_PIXEL_FORMAT_BLOB, which JPEG sizes are listed under
            }
            // Robolectric's map lists no high-resolution sizes (null), as on a camera without burst capture.
            shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, builder.build());
        }
        // The shadow is returned so that a test can set more keys, as the flash test does.
        return shadow;
    }

    private MainActivity start() {
        // setup runs create, start and resume; idling the main looper then lets the work posted
        // during startup finish before the test acts.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void touch(View view, int action, float... xy) {
        // xy holds x,y pairs, one per pointer, so four floats make a two-finger event; pointer ids
        // follow the order of the pairs.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Each event goes through dispatchTouchEvent, so the view's own touch handling receives it
        // as it would a finger.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0));
        // Robolectric's SystemClock.sleep moves the test clock 20 ms on, so consecutive events
        // carry rising times.
        SystemClock.sleep(20);
    }

    /** A finger down and up in the middle of the view, then the click that makes. */
    private static void tap(View view) {
        touch(view, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f);
        touch(view, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f);
        // Idling runs the click that the up event posts, so its effects are visible once tap
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Two fingers on a horizontal line, moving from a span of `from` pixels to `to`. */
    private static void pinch(View view, float from, float to) {
        float cx = 160, cy = 200;
        touch(view, MotionEvent.ACTION_DOWN, cx - from / 2, cy);
        // The second finger goes down with pointer index 1 shifted into the action, the way
        // MotionEvent encodes multi-touch actions.
        touch(view, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - from / 2, cy, cx + from / 2, cy);
        for (int step = 1; step <= 4; step++) {
            // Four equal steps: for example, 200 to 300 passes through spans of 225, 250, 275 and
            // 300.
            float span = from + (to - from) * step / 4;
            touch(view, MotionEvent.ACTION_MOVE, cx - span / 2, cy, cx + span / 2, cy);
        }
        // The second finger lifts first at the final span, then the first finger ends the gesture.
        touch(view, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), cx - to / 2, cy, cx + to / 2, cy);
        touch(view, MotionEvent.ACTION_UP, cx - to / 2, cy);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static float zoom(MainActivity activity) {
        // Reads the ratio from the opened camera's zoom state, so it reflects what the camera
        // accepted.
        return ((ImmutableZoomState) activity.cameraController.camera.deviceEntry().zoomState().current()).value;
    }

    @Test
    public void pinchZoomsTheCamera() {
        addCamera("0", CameraMetadata.LENS_FACING_BACK, new Size(4000, 3000));
        MainActivity activity = start();
        // Spreading the fingers from 200 to 300 pixels changes the span by 1.5x, so the ratio is
        // expected above 1.2 and below the 4x limit.
        pinch(activity.binding.previewView, 200, 300);
        float ratio = zoom(activity);
        assertTrue("zoom " + ratio, ratio > 1.2f && ratio < 4f);
        // The camera's repeating request now crops the sensor to the ratio.
        List<CaptureRequest> received = CaptureSessionShadow.received;
        Rect crop = received.get(received.size() - 1).get(CaptureRequest.SCALER_CROP_REGION);
        // For example, a ratio of 1.5 gives a crop 2666 pixels wide, the integer part of 4000
        // divided by 1.5, and the crop stays centred on row 1500 within 1.
        assertEquals((int) (4000 / ratio), crop.width());
        assertEquals(1500, crop.centerY(), 1);
    }

    @Test
    public void zoomStaysWithinTheCameraLimits() {
        addCamera("0", CameraMetadata.LENS_FACING_BACK, new Size(4000, 3000));
        MainActivity activity = start();
        // Each spread multiplies the span by about 3.3, so two spreads would reach about 11x
        // without a limit; the ratio must stop exactly at 4.
        pinch(activity.binding.previewView, 180, 600);
        pinch(activity.binding.previewView, 180, 600);
        assertEquals(4f, zoom(activity), 0f);
        // Two matching pinches inward must bring the ratio down to exactly 1, its lower bound.
        pinch(activity.binding.previewView, 600, 180);
        pinch(activity.binding.previewView, 600, 180);
        assertEquals(1f, zoom(activity), 0f);
    }

    @Test
    public void tapFocusesThereAsTheCameraAnswers() throws Exception {
        addCamera("0", CameraMetadata.LENS_FACING_BACK, new Size(4000, 3000));
        MainActivity activity = start();
        View preview = activity.binding.previewView;
        // The tap lands a quarter of the way across the preview at mid height, so the metering
        // point is left of centre.
        touch(preview, MotionEvent.ACTION_DOWN, preview.getWidth() / 4f, preview.getHeight() / 2f);
        touch(preview, MotionEvent.ACTION_UP, preview.getWidth() / 4f, preview.getHeight() / 2f);
        // Up to the start of the focus run, before the camera's answers come in.
        FocusMeteringControl focus = activity.cameraController.camera.session.focusControl;
        // At most 100 single tasks are run; a full idle here would also deliver the camera's
        // results and finish the run before its future and timeout could be read.
        for (int i = 0; i < 100 && focus.runningCompleter == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        Future<?> focused = focus.runningCompleter.future;
        ScheduledFuture<?> timeout = (ScheduledFuture<?>) focus.focusTimeoutHandle;
        // The timeout is read now, while it is still pending, because after the idle below it is
        // already cancelled.
        long delay = timeout.getDelay(TimeUnit.MILLISECONDS);
        assertTrue("timeout in " + delay, delay > 1000 && delay <= 5000);
        shadowOf(Looper.getMainLooper()).idle();
        // The camera got the tap's regions in AF auto mode, then the AF trigger.
        List<CaptureRequest> received = CaptureSessionShadow.received;
        // Reading from the end of received relies on the trigger capture being the very last
        // request, with the regions request just before it.
        CaptureRequest repeating = received.get(received.size() - 2);
        assertEquals(CameraMetadata.CONTROL_AF_MODE_AUTO, (int) repeating.get(CaptureRequest.CONTROL_AF_MODE));
        assertEquals(1, repeating.get(CaptureRequest.CONTROL_AF_REGIONS).length);
        Rect region = repeating.get(CaptureRequest.CONTROL_AF_REGIONS)[0].getRect();
        // A tap left of the middle meters left of the sensor's middle.
        assertTrue(region.centerX() < 1900);
        // A tap at mid height maps to about half of the 3000-row sensor.
        assertEquals(1500, region.centerY(), 10);
        assertEquals(1, repeating.get(CaptureRequest.CONTROL_AE_REGIONS).length);
        assertEquals(CameraMetadata.CONTROL_AF_TRIGGER_START, (int) received.get(received.size() - 1).get(CaptureRequest.CONTROL_AF_TRIGGER));
        // Its results carry no AF state, which counts as focused: the run ends so, before its timeout.
        assertEquals(true, focused.get());
        assertTrue(timeout.isCancelled());
    }

    private android.content.SharedPreferences prefs() {
        // The file that PreferenceManager uses by default: the package name plus _preferences,
        // opened in private mode.
        return app.getSharedPreferences(app.getPackageName() + "_preferences", 0);
    }

    /** Clicks the shutter and waits until the photo is saved. */
    private static File takePhoto(MainActivity activity) throws InterruptedException {
        // The previous URI is kept, so the wait ends on a new capture rather than on one that was
        // already saved.
        android.net.Uri before = activity.lastCaptureUri;
        activity.binding.shutter.performClick();
        Cameras.waitFor(() -> activity.lastCaptureUri != before);
        // The URI's path is the file's path, which holds because setUp sends photos to a folder of
        // ordinary files.
        return new File(activity.lastCaptureUri.getPath());
    }

    private static Location location(String provider, double latitude, float accuracy) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        // Longitude is always 8.5, so the tests tell locations apart by latitude and accuracy.
        location.setLongitude(8.5);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void photoCarriesTheMostAccurateLocation() throws Exception {
        addCamera("0", CameraMetadata.LENS_FACING_BACK, new Size(640, 480));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        prefs().edit().putBoolean("save_photo_video_location", true).commit();
        LocationManager manager = app.getSystemService(LocationManager.class);
        // GPS reports 47.25 within 40 m and the network reports 46.5 within 12 m; the smaller
        // accuracy radius is meant to win.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location(LocationManager.GPS_PROVIDER, 47.25, 40f));
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(LocationManager.NETWORK_PROVIDER, 46.5, 12f));
        MainActivity activity = start();
        // Location updates must already be requested once the screen has started with the setting
        // on.
        assertFalse(shadowOf(manager).getLocationUpdateListeners().isEmpty());
        float[] latLong = new float[2];
        assertTrue(new android.media.ExifInterface(takePhoto(activity).getPath()).getLatLong(latLong));
        // 46.5 shows that the network fix, with accuracy 12, was chosen over the GPS fix.
        assertEquals(46.5, latLong[0], 1e-4);
        assertEquals(8.5, latLong[1], 1e-4);
        // A location update from the provider goes into the next photo.
        shadowOf(manager).simulateLocation(location(LocationManager.GPS_PROVIDER, 45.75, 5f));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new android.media.ExifInterface(takePhoto(activity).getPath()).getLatLong(latLong));
        assertEquals(45.75, latLong[0], 1e-4);
    }

    @Test
    public void locationTurnedOnInTheSettingsIsAskedForOnReturn() {
        addCamera("0", CameraMetadata.LENS_FACING_BACK, new Size(640, 480));
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = screen.get();
        // The settings icon starts SettingsActivity; its intent is caught here rather than
        // followed.
        tap(activity.binding.layoutTop.settings);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // Pausing and stopping first acts out leaving for the settings screen, so the restart and
        // resume below are the return.
        screen.pause().stop();
        // The settings screen is built from the caught intent, and a click on the location row
        // turns the setting on.
        Robolectric.buildActivity(SettingsActivity.class, settings).setup().get().findViewById(R.id.settings_save_photo_video_location_holder).performClick();
        screen.restart().resume();
        // On return the camera screen itself asks for fine location, since the setting is on
        // without the permission.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        // A granted answer must start location updates at once.
        assertFalse(shadowOf(app.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void locationSettingTurnsOffWithoutPermission() {
        addCamera("0", CameraMetadata.LENS_FACING_BACK, new Size(640, 480));
        // The setting is saved as on before launch, but fine location is never granted, so the
        // screen asks as soon as it starts.
        prefs().edit().putBoolean("save_photo_video_location", true).commit();
        MainActivity activity = start();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        // The default of true in this read means that only a stored false passes.
        assertFalse(prefs().getBoolean("save_photo_video_location", true));
    }

    /** Clicks the resolution button and picks the entry with this label. */
    private static void pickResolution(MainActivity activity, String label) {
        activity.binding.layoutTop.changeResolution.performClick();
        // The dialog's list is searched by the string value of each entry, and the last matching
        // index is kept.
        ListView list = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        int index = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            index = label.equals(String.valueOf(list.getAdapter().getItem(i))) ? i : index;
        }
        assertTrue(label + " offered", index >= 0);
        // performItemClick picks the entry as a tap would, and idling then runs whatever the
        // choice posted.
        shadowOf(list).performItemClick(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void photoIsTakenAtTheChosenResolution() throws Exception {
        // The sizes come from a camera that lists no high-resolution sizes.
        addCamera("0", CameraMetadata.LENS_FACING_BACK, new Size(4000, 3000), new Size(1920, 1080), new Size(640, 480));
        MainActivity activity = start();
        // 0.3 MP matches 640 times 480, which is 307200 pixels, and 1.33 is 4:3.
        pickResolution(activity, "0.3 MP (1.33:1)");
        android.media.ExifInterface exif = new android.media.ExifInterface(takePhoto(activity).getPath());
        // The EXIF size shows that the still was taken at the chosen size and not at the 4000x3000
        // maximum.
        assertEquals(640, exif.getAttributeInt(android.media.ExifInterface.TAG_IMAGE_WIDTH, 0));
        assertEquals(480, exif.getAttributeInt(android.media.ExifInterface.TAG_IMAGE_LENGTH, 0));
    }

    @Test
    public void videoOnABackOnlyPhoneUsesTheChosenQuality() {
        addCamera("0", CameraMetadata.LENS_FACING_BACK, new Size(640, 480));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Profiles for both qualities are registered on camera 0, so the back lens has video
        // qualities to offer.
        for (int quality : new int[]{android.media.CamcorderProfile.QUALITY_1080P, android.media.CamcorderProfile.QUALITY_720P}) {
            org.robolectric.shadows.ShadowCamcorderProfile.addProfile(0, quality,
                    org.robolectric.shadows.ShadowCamcorderProfile.createProfile(0, quality, 0, 30, 2, 8000000, 30, 1920, 1080, 3, 96000, 2));
        }
        MainActivity activity = start();
        // The video mode tab is found by its text, which must match the app's video string.
        for (TabState tab : activity.binding.modeTabs.tabs) {
            if (app.getString(org.fossify.camera.R.string.video).equals(String.valueOf(tab.text))) {
                tab.view.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        pickResolution(activity, "1280 x 720");
        assertEquals(ResolutionPreset.HD, activity.cameraController.videoQuality);
        // The pick is saved as index 1 under the back lens' video key.
        assertEquals(1, prefs().getInt("back_video_resolution_index", 0));
    }

    @Test
    public void aLensWithoutSizesStillTakesPhotosAndVideoFallsBackToHd() throws Exception {
        addCamera("0", CameraMetadata.LENS_FACING_BACK);
        addCamera("1", CameraMetadata.LENS_FACING_FRONT);
        MainActivity activity = start();
        // An empty candidate list is the case under test, and a photo must still be taken with it.
        assertTrue(activity.cameraController.resolutionHelper.getResolutionCandidates(LensSelector.BACK).isEmpty());
        android.media.ExifInterface exif = new android.media.ExifInterface(takePhoto(activity).getPath());
        // Without a size list the photo comes out 4000 pixels wide, the width of the active array.
        assertEquals(4000, exif.getAttributeInt(android.media.ExifInterface.TAG_IMAGE_WIDTH, 0));
        // Reloading the entries from the provider checks that the back lens' preferred video size
        // falls back to HD.
        activity.cameraController.capabilities.loadCameraEntries(activity.cameraController.provider);
        assertEquals(ResolutionPreset.HD, activity.cameraController.capabilities.getPreferredSize(LensSelector.BACK));
    }

    @Test
    public void flashRowChoiceGoesIntoTheRequestsAndAlwaysOnLightsTheTorch() throws Exception {
        // FLASH_INFO_AVAILABLE is set on the returned shadow, so only this test's camera offers a
        // flash.
        addCamera("0", CameraMetadata.LENS_FACING_BACK, new Size(640, 480)).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        MainActivity activity = start();
        List<CaptureRequest> received = CaptureSessionShadow.received;
        tap(activity.binding.layoutTop.toggleFlash);
        assertEquals(View.VISIBLE, activity.binding.layoutFlash.root.getVisibility());
        // The row opens with its first choice selected, the state before any pick.
        assertTrue(activity.binding.layoutFlash.first.isChecked());
        // Picking the fourth entry closes the row and must light the torch in the latest request.
        tap(activity.binding.layoutFlash.fourth);
        assertEquals(View.GONE, activity.binding.layoutFlash.root.getVisibility());
        assertEquals((Integer) CameraMetadata.FLASH_MODE_TORCH, received.get(received.size() - 1).get(CaptureRequest.FLASH_MODE));
        // Auto puts the torch out and goes into the still request.
        tap(activity.binding.layoutTop.toggleFlash);
        // Reopening the row shows the torch choice still selected.
        assertTrue(activity.binding.layoutFlash.fourth.isChecked());
        tap(activity.binding.layoutFlash.second);
        // The torch being out shows as no FLASH_MODE key at all in the latest repeating request.
        assertEquals(null, received.get(received.size() - 1).get(CaptureRequest.FLASH_MODE));
        takePhoto(activity);
        // takePhoto returns only after saving, so the last received request is the still capture
        // itself.
        assertEquals((Integer) CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH, received.get(received.size() - 1).get(CaptureRequest.CONTROL_AE_MODE));
    }

    @Test
    public void timerCountsDownBeforeThePhoto() throws Exception {
        addCamera("0", CameraMetadata.LENS_FACING_BACK, new Size(640, 480));
        MainActivity activity = start();
        // The flash row is opened first, so the timer button can be checked to close it.
        tap(activity.binding.layoutTop.toggleFlash);
        tap(activity.binding.layoutTop.toggleTimer);
        assertEquals(View.GONE, activity.binding.layoutFlash.root.getVisibility());
        // Picking the second timer choice closes the row, and the countdown below starts at 3.
        tap(activity.binding.layoutTimer.second);
        assertEquals(View.GONE, activity.binding.layoutTimer.root.getVisibility());
        // The press time anchors the later checks on elapsed time.
        long pressed = SystemClock.uptimeMillis();
        tap(activity.binding.shutter);
        android.widget.TextSwitcher countdown = activity.binding.timerText;
        assertEquals("3", ((android.widget.TextView) countdown.getCurrentView()).getText().toString());
        // Idling one second of main-looper time moves the countdown from 3 to 2.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("2", ((android.widget.TextView) countdown.getCurrentView()).getText().toString());
        // A press during the countdown starts no second one.
        tap(activity.binding.shutter);
        assertEquals("2", ((android.widget.TextView) countdown.getCurrentView()).getText().toString());
        assertEquals(null, activity.lastCaptureUri);
        Cameras.waitFor(() -> activity.lastCaptureUri != null);
        assertTrue(SystemClock.uptimeMillis() - pressed >= 3000);
        assertEquals("", ((android.widget.TextView) countdown.getCurrentView()).getText().toString());
        File folder = new File(app.getFilesDir(), "photos");
        // Waiting until six seconds after the press would let a second countdown finish, so a
        // single file shows that none ran.
        Cameras.waitFor(() -> SystemClock.uptimeMillis() - pressed >= 6000);
        assertEquals(1, folder.listFiles().length);
    }

    @Test
    public void photosWithinOneSecondAreAllKept() throws Exception {
        addCamera("0", CameraMetadata.LENS_FACING_BACK, new Size(640, 480));
        MainActivity activity = start();
        // Three taps of the shutter within a second: each photo keeps its own file.
        for (int i = 0; i < 3; i++) {
            tap(activity.binding.shutter);
        }
        File folder = new File(app.getFilesDir(), "photos");
        // Only non-empty files count, so the wait ends once three photos are fully written, and it
        // never ends if two photos shared one file.
        Cameras.waitFor(() -> folder.listFiles(file -> file.length() > 0) != null && folder.listFiles(file -> file.length() > 0).length == 3);
    }

    @Test
    public void thumbnailOpensTheLastPhotoInAViewer() throws Exception {
        addCamera("0", CameraMetadata.LENS_FACING_BACK, new Size(640, 480));
        MainActivity activity = start();
        File photo = takePhoto(activity);
        // The thumbnail is clicked after the photo is saved, so it refers to this photo.
        activity.binding.lastPhotoVideoPreview.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("image/jpeg", intent.getType());
        assertEquals(photo.getPath(), intent.getData().getPath());
        // The viewer is given read permission on the URI, since the file belongs to this app.
        assertTrue((intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The real path also travels as an extra, for viewers that read it.
        assertEquals(photo.getPath(), intent.getStringExtra("real_file_path_2"));
    }

    @Test
    public void withoutAViewerAppAMessageShows() throws Exception {
        addCamera("0", CameraMetadata.LENS_FACING_BACK, new Size(640, 480));
        MainActivity activity = start();
        takePhoto(activity);
        // checkActivities makes Robolectric resolve started intents, so with no viewer installed
        // the start fails.
        shadowOf(app).checkActivities(true);
        activity.binding.lastPhotoVideoPreview.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No activity was started, and the no_app_found toast shows instead.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(app.getString(org.fossify.camera.R.string.no_app_found), ShadowToast.getTextOfLatestToast());
    }
}
