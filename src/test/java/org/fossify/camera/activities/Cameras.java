/*
 * Registers fake cameras with Robolectric's shadow CameraManager and waits until the camera screen
 * streams from them. Tests call addBackAndFront, or add, before building the activity, because the
 * cameras must already exist when the screen opens. They then pass the activity to streaming,
 * which polls through waitFor while the camera's own threads run in real time.
 */
package org.fossify.camera.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import androidx.camera.view.PreviewView;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** Fake cameras for the camera screen's tests, and waiting for the camera's threads. */
public final class Cameras {
    private Cameras() {
    }

    /** Adds camera id facing that way; more keys may be set on the returned shadow before the screen opens. */
    static ShadowCameraCharacteristics add(String id, int facing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera(id, characteristics);
        return shadow;
    }

    /** The test device: back camera "0" with its sensor at 90 degrees and front camera "1" at 270; returns the back one. */
    public static ShadowCameraCharacteristics addBackAndFront() {
        ShadowCameraCharacteristics back = add("0", CameraCharacteristics.LENS_FACING_BACK);
        back.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        add("1", CameraCharacteristics.LENS_FACING_FRONT).set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        return back;
    }

    /** Waits until the camera screen's preview shows a view and streams. */
    public static MainActivity streaming(MainActivity activity) throws InterruptedException {
        PreviewView preview = activity.getBinding().previewView;
        // Both must hold in the same poll: a child view shows only that the preview surface
        // exists, and the STREAMING state shows that frames flow.
        waitFor(() -> preview.getChildCount() > 0 && "STREAMING".equals(preview.previewStreamState.current()));
        return activity;
    }

    /** Lets the camera's threads and the main looper (its clock 40 ms a step) run until done holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 1500 steps, which is 1500 × 40 ms = 60 s of looper time and at
        // least 15 s of real time from the sleeps.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            // Advancing the main looper's clock does not run the camera's background threads, so
            // this real sleep gives them time to work.
            Thread.sleep(10);
        }
        // The condition is checked once more after the loop, so one met on the last step still
        // passes; otherwise the test fails with "timed out".
        assertTrue("timed out", done.getAsBoolean());
    }
}
