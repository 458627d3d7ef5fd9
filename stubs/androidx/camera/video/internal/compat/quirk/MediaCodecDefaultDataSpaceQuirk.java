package androidx.camera.video.internal.compat.quirk;

/** Stand-in for the device quirk whose codecs need an explicit data space when none is set. */
public final class MediaCodecDefaultDataSpaceQuirk {
}
