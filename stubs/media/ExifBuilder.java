package media;

import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for the camera library's ExifData.Builder: EXIF attributes collected by name. */
public final class ExifBuilder {
   public final ArrayList attributes = new ArrayList();

   public ExifBuilder() {
      this.attributes.add(new HashMap<String, String>());
   }

   /** Sets name to value in the primary attribute map of attributes; a null value removes it. */
   public void putAttribute(String name, String value, ArrayList attributes) {
      HashMap<String, String> map = (HashMap<String, String>) attributes.get(0);
      if (value == null) {
         map.remove(name);
      } else {
         map.put(name, value);
      }
   }

   /** Stores the EXIF orientation code for a rotation in degrees (0, 90, 180, 270). */
   public void setOrientation(int degrees) {
      int code;
      switch (((degrees % 360) + 360) % 360) {
         case 90 -> code = 6;
         case 180 -> code = 3;
         case 270 -> code = 8;
         default -> code = 1;
      }
      putAttribute("Orientation", String.valueOf(code), this.attributes);
   }

   /** Stores whether the flash fired (flash state 4 is FIRED). */
   public void setFlashState(int flashState) {
      putAttribute("Flash", flashState == 4 ? "1" : "0", this.attributes);
   }
}
