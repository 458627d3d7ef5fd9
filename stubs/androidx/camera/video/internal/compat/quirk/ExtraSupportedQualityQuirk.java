package androidx.camera.video.internal.compat.quirk;

/** Stand-in for the camera library's quirk: devices that can record a quality their profiles omit. */
public final class ExtraSupportedQualityQuirk {
}
