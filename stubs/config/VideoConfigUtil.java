package config;

import android.util.Range;

/** Stand-in for the camera library's video config helpers. */
public final class VideoConfigUtil {
   private VideoConfigUtil() {
   }

   /**
    * Scales a bitrate by the ratios of bit depth, frame rate, width and height (target over
    * source) and clamps it to range.
    */
   public static int scaleBitrate(int bitrate, int srcBitDepth, int dstBitDepth, int srcFrameRate, int dstFrameRate,
         int dstWidth, int srcWidth, int dstHeight, int srcHeight, Range range) {
      double scaled = bitrate * ((double) dstBitDepth / srcBitDepth) * ((double) dstFrameRate / srcFrameRate)
            * ((double) dstWidth / srcWidth) * ((double) dstHeight / srcHeight);
      return ((Integer) range.clamp((int) scaled)).intValue();
   }
}
