package config;

/** Stand-in for the camera library's resolved audio sample rates: capture and encode. */
public final class SampleRates {
   public final int captureRate;
   public final int encodeRate;

   public SampleRates(int captureRate, int encodeRate) {
      this.captureRate = captureRate;
      this.encodeRate = encodeRate;
   }
}
