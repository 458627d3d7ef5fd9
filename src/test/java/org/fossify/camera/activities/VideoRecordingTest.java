/*
 * Exercises video recording on the camera screen end to end, with Robolectric shadows for the
 * camera, free space, codecs, sounds, location and content resolver. Each test opens the screen in
 * video mode through openVideoMode, presses the shutter to start, and presses it again to stop.
 * Because recording runs off the test thread, it waits on the controller's lastRecordEvent. It
 * then checks the stop status, where the video went (a MediaStore row, a caller's file or
 * nowhere), the toasts and sounds, and that the controls return to idle. Failures are provoked by
 * too few free blocks, a save folder that cannot be made, or an encoder that throws.
 */
package org.fossify.camera.activities;

import static org.junit.Assert.assertArrayEquals;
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
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.location.Location;
import android.location.LocationManager;
import android.media.CamcorderProfile;
import android.media.MediaActionSound;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import java.io.ByteArrayOutputStream;
import org.fossify.camera.MuxerShadow;
import org.fossify.camera.R;
import org.fossify.camera.helpers.Config;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaActionSound;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import video.RecordingStatus;
import video.RecordingStopped;
import tabs.TabState;

/** Video mode of the camera screen: the shutter records, the timer runs, the shutter again saves the video. */
@RunWith(RobolectricTestRunner.class)
public class VideoRecordingTest {
    /**
     * Row 1 of the external video collection, which the shadow resolver is expected to return for
     * the first insert.
     */
    private static final Uri ROW = Uri.parse(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/1");

    @Test
    public void recordsStopsAndSavesVideo() throws Exception {
        // The camera's high-quality profile gives the encoder its bitrate (through ViewBinder 7).
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH, ShadowCamcorderProfile.createProfile(
                0, CamcorderProfile.QUALITY_HIGH, 2, MediaRecorder.VideoEncoder.H264, 4_000_000, 30, 1280, 720, 3, 96_000, 48_000, 1));
        // With the location setting on, the video carries the last known location.
        Application app = RuntimeEnvironment.getApplication();
        // The permission, the location preference and a last known GPS fix are all in place before
        // the screen opens.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Config.newInstance(app).prefs.edit().putBoolean("save_photo_video_location", true).commit();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.5);
        here.setLongitude(9.25);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        // 100,000 free blocks of 4 KB come to about 410 MB, enough for the storage check to let
        // recording start.
        MainActivity activity = openVideoMode(100_000);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        // Bytes written to ROW land in saved, which is how the test sees that the video file
        // received data.
        resolver.registerOutputStream(ROW, saved);
        activity.binding.shutter.performClick();
        // Recording starts asynchronously, so waitFor polls until a status event shows that it is
        // running.
        waitFor(() -> activity.cameraController.lastRecordEvent instanceof RecordingStatus);
        assertTrue(activity.binding.shutter.isSelected());
        assertEquals(View.VISIBLE, activity.binding.videoRecCurrTimer.getVisibility());
        // While recording, the settings button is disabled and the mode holder is invisible. Both
        // come back after the stop.
        assertFalse(activity.binding.layoutTop.settings.isEnabled());
        assertEquals(View.INVISIBLE, activity.binding.cameraModeHolder.getVisibility());
        activity.binding.shutter.performClick();
        waitFor(() -> activity.cameraController.lastRecordEvent instanceof RecordingStopped);

        assertEquals(0, ((RecordingStopped) activity.cameraController.lastRecordEvent).status);
        assertEquals(ROW, activity.lastCaptureUri);
        assertTrue(saved.size() > 0);
        // The row is inserted with IS_PENDING 1 and the video/mp4 type, then updated to 0 once the
        // file is written. This is the MediaStore pattern that keeps a half-written video hidden
        // from other apps.
        assertEquals(1, resolver.getInsertStatements().get(0).getContentValues().getAsInteger(MediaStore.MediaColumns.IS_PENDING).intValue());
        assertEquals("video/mp4", resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals(ROW, resolver.getUpdateStatements().get(0).getUri());
        assertEquals(0, resolver.getUpdateStatements().get(0).getContentValues().getAsInteger("is_pending").intValue());
        assertFalse(activity.binding.shutter.isSelected());
        // After the stop, the timer text is reset to 00:00 and the shutter is deselected.
        assertEquals("00:00", activity.binding.videoRecCurrTimer.getText().toString());
        assertTrue(activity.binding.layoutTop.settings.isEnabled());
        assertEquals(View.VISIBLE, activity.binding.cameraModeHolder.getVisibility());
        assertEquals(1, ShadowMediaActionSound.getPlayCount(MediaActionSound.STOP_VIDEO_RECORDING));
        // A thumbnail of the new video is set on the last-capture preview.
        assertNotNull(activity.binding.lastPhotoVideoPreview.getDrawable());
        // The bitrate comes from the QUALITY_HIGH profile registered above, whose video bitrate
        // argument is 4,000,000.
        assertEquals(4_000_000, activity.cameraController.recorder.videoEncoderConfig.bitrate);
        // The expected pair is the fix's latitude and longitude times 10,000: 48.5 gives 485000
        // and 9.25 gives 92500.
        assertArrayEquals(new int[]{485_000, 92_500}, MuxerShadow.location);
    }

    @Test
    public void videoForAnotherAppIsWrittenToItsDestination() throws Exception {
        File destination = new File(RuntimeEnvironment.getApplication().getCacheDir(), "asked.mp4");
        Uri uri = Uri.fromFile(destination);
        // With ACTION_VIDEO_CAPTURE and EXTRA_OUTPUT, the video goes to the caller's file instead
        // of a MediaStore row.
        MainActivity activity = openVideoMode(100_000, new Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri));
        activity.binding.shutter.performClick();
        waitFor(() -> activity.cameraController.lastRecordEvent instanceof RecordingStatus);
        activity.binding.shutter.performClick();
        waitFor(() -> activity.cameraController.lastRecordEvent instanceof RecordingStopped);

        assertEquals(0, ((RecordingStopped) activity.cameraController.lastRecordEvent).status);
        assertTrue(destination.length() > 0);
        // The screen answers the calling app with RESULT_OK and the same URI, then finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(uri, shadowOf(activity).getResultIntent().getData());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lowStorageAndFailureEndWithTheirMessages() throws Exception {
        // Only 10 free blocks, about 40 KB. A single click is expected to end in a stop event with
        // status 3, the low-storage toast and no saved URI.
        MainActivity activity = openVideoMode(10);
        // Sound is switched off here, so the stop-sound count of 0 below checks that the setting
        // is obeyed.
        activity.cameraController.settings.prefs.edit().putBoolean("sound", false).apply();
        activity.binding.shutter.performClick();
        waitFor(() -> activity.cameraController.lastRecordEvent instanceof RecordingStopped);
        assertEquals(3, ((RecordingStopped) activity.cameraController.lastRecordEvent).status);
        assertEquals(0, ShadowMediaActionSound.getPlayCount(MediaActionSound.STOP_VIDEO_RECORDING));
        assertEquals(activity.getString(R.string.video_recording_low_storage), ShadowToast.getTextOfLatestToast());
        assertNull(activity.lastCaptureUri);

        // A save folder that can not be made (its parent is a file): the recording fails.
        File blocker = new File(activity.getCacheDir(), "blocker");
        assertTrue(blocker.createNewFile());
        // A folder under a plain file cannot be created, so the next recording has nowhere to
        // write.
        activity.cameraController.settings.prefs.edit().putString("save_photos", new File(blocker, "videos").getPath()).apply();
        activity.binding.shutter.performClick();
        // The last event is still the earlier stop with status 3, so an instanceof wait would
        // return at once. Waiting for a different status waits for the new stop instead.
        waitFor(() -> ((RecordingStopped) activity.cameraController.lastRecordEvent).status != 3);
        assertEquals(activity.getString(R.string.video_recording_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.binding.shutter.isSelected());
        assertNull(activity.lastCaptureUri);
    }

    @Test
    public void encoderFailureEndsTheRecording() throws Exception {
        // Registers an AVC encoder with 512-byte buffers whose processing always throws, so any
        // frame it handles fails.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, new ShadowMediaCodec.CodecConfig(512, 512, (in, out) -> {
            throw new IllegalStateException("codec failed");
        }));
        MainActivity activity = openVideoMode(100_000);
        activity.binding.shutter.performClick();
        waitFor(() -> activity.cameraController.lastRecordEvent instanceof RecordingStopped);
        // The encoder failure is expected to end with stop status 6, the generic failure toast and
        // no saved URI.
        assertEquals(6, ((RecordingStopped) activity.cameraController.lastRecordEvent).status);
        assertEquals(activity.getString(R.string.video_recording_failed), ShadowToast.getTextOfLatestToast());
        assertNull(activity.lastCaptureUri);
    }

    /** The camera screen with a back camera and this many free 4 KB blocks, switched to video. */
    private static MainActivity openVideoMode(int freeBlocks) throws Exception {
        return openVideoMode(freeBlocks, new Intent());
    }

    /** The same, opened with the intent. */
    private static MainActivity openVideoMode(int freeBlocks, Intent intent) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Camera and microphone permissions are granted up front, so no permission request
        // interrupts the screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Cameras.add("0", CameraCharacteristics.LENS_FACING_BACK);
        // The storage reports 1,000,000 total blocks, with freeBlocks both free and available, so
        // one argument controls the free-space check.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, freeBlocks, freeBlocks);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The save folder on the primary storage: videos go to a MediaStore row.
        activity.cameraController.settings.prefs.edit().putString("save_photos", Environment.getExternalStorageDirectory() + "/DCIM/Camera").apply();
        // The video tab is found by its label. contentEquals compares the string with the tab's
        // CharSequence text.
        for (TabState tab : activity.binding.modeTabs.tabs) {
            if (activity.getString(R.string.video).contentEquals(tab.view.getText())) {
                tab.view.performClick();
            }
        }
        // Idling the main looper runs the work posted by the tab click before the wait for the
        // controller's camera.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> activity.cameraController.camera != null);
        return activity;
    }
}
