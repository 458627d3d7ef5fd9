package cameracore;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

/** Stand-in for the camera library's camera selector: the first camera2 camera facing one way. */
public final class LensSelector {
    public static final LensSelector FRONT = new LensSelector(CameraCharacteristics.LENS_FACING_FRONT);
    public static final LensSelector BACK = new LensSelector(CameraCharacteristics.LENS_FACING_BACK);
    public final int lensFacing;

    private LensSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    /** The id of the first camera facing this way, or null when there is none. */
    public String select(CameraManager manager) throws CameraAccessException {
        for (String id : manager.getCameraIdList()) {
            Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
            if (facing != null && facing == lensFacing) {
                return id;
            }
        }
        // CameraX's CameraSelector.select throws IllegalArgumentException here instead of
        // returning null.
        return null;
    }
}
