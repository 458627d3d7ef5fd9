package androidx.camera.core.internal.compat.quirk;

/** Stand-in for the camera library's quirk of devices whose JPEGs ignore the rotation option. */
public final class ImageCaptureRotationOptionQuirk {
}
