package video;

import android.util.Range;

/** Stand-in for the camera library's AudioSpec: the asked channel count (-1: any) and sample-rate range. */
public final class AudioRequest {
   public static final Range defaultRange = new Range(-1, -1);
   public final int source;
   public final int channelCount;
   public final Range sampleRateRange;

   public AudioRequest(int source, int channelCount, Range sampleRateRange) {
      this.source = source;
      this.channelCount = channelCount;
      this.sampleRateRange = sampleRateRange;
   }
}
