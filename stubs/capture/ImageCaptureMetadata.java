package capture;

import android.location.Location;

/** Stand-in for the camera library's capture metadata: front-camera mirroring and the location to save. */
public final class ImageCaptureMetadata {
    public final boolean reversedHorizontal;
    public final Location location;

    public ImageCaptureMetadata(boolean reversedHorizontal, Location location) {
        this.reversedHorizontal = reversedHorizontal;
        this.location = location;
    }
}
