package audio;

/** Stand-in for the camera library's AudioSettings.Builder; -1 marks a value not set. */
public final class AudioSettingsBuilder {
   public Integer audioSource;
   public Integer sourceFormat;
   public Integer channelCount;
   public Integer captureSampleRate;
   public Integer encodeSampleRate;

   /** The settings; every value must have been set. */
   public AudioSettings build() {
      if (this.audioSource == -1 || this.sourceFormat == -1 || this.channelCount == -1 || this.captureSampleRate == -1
            || this.encodeSampleRate == -1) {
         throw new IllegalStateException("Missing audio settings");
      }
      return new AudioSettings(this.audioSource, this.sourceFormat, this.channelCount, this.captureSampleRate, this.encodeSampleRate);
   }
}
