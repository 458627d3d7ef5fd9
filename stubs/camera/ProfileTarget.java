package camera;

import android.util.Size;

/** Stand-in for the camera library's VideoProfileProxy: one video encoding profile. */
public final class ProfileTarget {
   public final int codec;
   public final String mimeType;
   public final int bitrate;
   public final int frameRate;
   public final int width;
   public final int height;
   public final int profile;
   public final int bitDepth;
   public final int chromaSubsampling;
   public final int hdrFormat;

   public ProfileTarget(int codec, String mimeType, int bitrate, int frameRate, int width, int height, int profile,
         int bitDepth, int chromaSubsampling, int hdrFormat) {
      this.codec = codec;
      this.mimeType = mimeType;
      this.bitrate = bitrate;
      this.frameRate = frameRate;
      this.width = width;
      this.height = height;
      this.profile = profile;
      this.bitDepth = bitDepth;
      this.chromaSubsampling = chromaSubsampling;
      this.hdrFormat = hdrFormat;
   }

   public Size resolution() {
      return new Size(this.width, this.height);
   }
}
