package video;

import android.util.Range;

/** Stand-in for the camera library's video-spec defaults: the bitrate range used when an encoder gives none. */
public final class SurfaceCodecConfig {
   public static final Range fallbackRange = new Range(1, Integer.MAX_VALUE);

   private SurfaceCodecConfig() {
   }
}
