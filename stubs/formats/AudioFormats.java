package formats;

import java.util.Arrays;
import java.util.List;

/** Stand-in for the camera library's common audio sample rates, in preference order. */
public final class AudioFormats {
   public static final List defaults = Arrays.asList(48000, 44100, 22050, 11025, 8000, 4800);

   private AudioFormats() {
   }
}
