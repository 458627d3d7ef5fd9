package encoding;

/** Stand-in for one pending task of an encoder (an input buffer in flight). */
public final class EncoderTask {
   public final int index;

   public EncoderTask(int index) {
      this.index = index;
   }
}
