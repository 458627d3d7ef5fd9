package encoding;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/** Stand-in for the camera library's encoder finder: the first encoder of a MIME type. */
public final class CodecLookup {
   private CodecLookup() {
   }

   /** The video encoder of mimeType, or null when the device has none. */
   public static VideoEncoderInfo find(String mimeType) {
      for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
         if (!info.isEncoder()) {
            continue;
         }
         for (String type : info.getSupportedTypes()) {
            if (type.equalsIgnoreCase(mimeType)) {
               MediaCodecInfo.VideoCapabilities video = info.getCapabilitiesForType(type).getVideoCapabilities();
               return video == null ? null : new VideoEncoderInfo(video);
            }
         }
      }
      return null;
   }
}
