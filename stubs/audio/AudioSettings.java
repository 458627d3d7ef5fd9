package audio;

/** Stand-in for the camera library's AudioSettings: the resolved audio capture and encode settings. */
public final class AudioSettings {
   public final int audioSource;
   public final int sourceFormat;
   public final int channelCount;
   public final int captureSampleRate;
   public final int encodeSampleRate;

   public AudioSettings(int audioSource, int sourceFormat, int channelCount, int captureSampleRate, int encodeSampleRate) {
      this.audioSource = audioSource;
      this.sourceFormat = sourceFormat;
      this.channelCount = channelCount;
      this.captureSampleRate = captureSampleRate;
      this.encodeSampleRate = encodeSampleRate;
   }
}
