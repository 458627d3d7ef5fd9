package clipboard;

import android.os.Parcel;

/** Stand-in for Compose's span-style encoder: writes tagged style fields into a parcel. */
public final class ParcelWriter {
   /**
    * Stays null until assigned, so writes fail before then, unlike Compose's encoder, which
    * obtains its own parcel.
    */
   public Parcel parcel;

   public ParcelWriter(int unused) {
   }

   public void writeByte(byte value) {
      this.parcel.writeByte(value);
   }

   public void writeFloat(float value) {
      this.parcel.writeFloat(value);
   }

   /** Writes a packed colour as its unsigned 64-bit value. */
   public void writeColor(long color) {
      this.parcel.writeLong(color);
   }

   /** Writes a packed text unit: its type byte (0 unspecified, 1 sp, 2 em), then its value if specified. */
   public void writeTextUnit(long textUnit) {
      long type = textUnit & 0xFF00000000L;
      byte typeByte = type == 0x100000000L ? (byte) 1 : type == 0x200000000L ? (byte) 2 : (byte) 0;
      this.parcel.writeByte(typeByte);
      if (typeByte != 0) {
         this.parcel.writeFloat(Float.intBitsToFloat((int) textUnit));
      }
   }
}
