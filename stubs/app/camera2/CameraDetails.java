package app.camera2;

import app.cameracompat.CharacteristicsCompat;

/** Stand-in for the camera library's camera2 camera info: the camera's characteristics. */
public final class CameraDetails {
    public final CharacteristicsCompat characteristics;

    public CameraDetails(CharacteristicsCompat characteristics) {
        this.characteristics = characteristics;
    }
}
