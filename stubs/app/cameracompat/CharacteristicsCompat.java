package app.cameracompat;

import android.hardware.camera2.CameraCharacteristics;

/** Stand-in for the camera library's characteristics wrapper: reads keys of a camera's characteristics. */
public final class CharacteristicsCompat {
    public final CameraCharacteristics characteristics;

    public CharacteristicsCompat(CameraCharacteristics characteristics) {
        this.characteristics = characteristics;
    }

    public final <T> T get(CameraCharacteristics.Key<T> key) {
        // Reads the characteristics on every call, unlike CameraX's wrapper, which caches the
        // non-null values of most keys.
        return this.characteristics.get(key);
    }
}
