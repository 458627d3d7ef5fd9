package encoding;

import android.media.MediaCodecInfo;
import android.util.Range;

/** Stand-in for the camera library's VideoEncoderInfo: a video encoder's capabilities. */
public final class VideoEncoderInfo {
   public final MediaCodecInfo.VideoCapabilities capabilities;

   public VideoEncoderInfo(MediaCodecInfo.VideoCapabilities capabilities) {
      this.capabilities = capabilities;
   }

   /** The encoder's supported bitrate range. */
   public Range supportedRange() {
      return this.capabilities.getBitrateRange();
   }
}
