package androidx.camera.video.internal.compat.quirk;

/** Stand-in for the device quirk whose media server crashes when a codec is flushed after its surface is gone. */
public final class StopCodecAfterSurfaceRemovalCrashMediaServerQuirk {
}
