package capture;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Stand-in for the camera library's image conversions. */
public final class BitmapConverter {
    private BitmapConverter() {
    }

    /** Decodes encoded image bytes (a JPEG) into a bitmap. */
    public static Bitmap toBitmap(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
