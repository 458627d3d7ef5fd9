package app.formats;

import android.graphics.ImageFormat;

/** Stand-in for the camera library's image format checks. */
public final class ImageFormatChecks {
    private ImageFormatChecks() {
    }

    /** True for JPEG formats, whose orientation the camera writes into EXIF itself. */
    public static boolean isJpegFormat(int format) {
        return format == ImageFormat.JPEG || format == ImageFormat.JPEG_R;
    }
}
