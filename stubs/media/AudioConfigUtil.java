package media;

import android.media.AudioFormat;
import android.media.MediaRecorder;
import android.util.Range;
import android.util.Rational;

import config.SampleRates;
import formats.AudioFormats;
import video.AudioRequest;
import app.util.ComposeViewHelper;

/** Stand-in for the camera library's audio config helpers. */
public final class AudioConfigUtil {
   private AudioConfigUtil() {
   }

   /** The request's audio source, the camcorder microphone when it asks for none. */
   public static int sourceOf(AudioRequest request) {
      return request.source == -1 ? MediaRecorder.AudioSource.CAMCORDER : request.source;
   }

   /** The PCM format of captured audio. */
   public static int formatOf(AudioRequest request) {
      return AudioFormat.ENCODING_PCM_16BIT;
   }

   /**
    * The capture rate: preferred when the range is unspecified or holds it, else the first common rate inside it, else
    * the nearest end of range; the encode rate is the capture rate scaled by captureToEncode.
    */
   public static SampleRates resolveSampleRates(Range range, int preferred, int channelCount, int source, Rational captureToEncode) {
      int capture = preferred;
      if (!AudioRequest.defaultRange.equals(range) && !range.contains(preferred)) {
         capture = (Integer) range.clamp(preferred);
         for (Object rate : AudioFormats.defaults) {
            if (range.contains((Integer) rate)) {
               capture = (Integer) rate;
               break;
            }
         }
      }
      int encode = ComposeViewHelper.applyCaptureRatio(capture, captureToEncode);
      return new SampleRates(capture, encode);
   }
}
