package app.formats;

/** Stand-in for the camera library's image format checks. */
public final class ImageFormatChecks {
    private ImageFormatChecks() {
    }

    /** True for JPEG formats, whose orientation the camera writes into EXIF itself. */
    public static boolean isJpegFormat(int format) {
        return format == 256 || format == 4101;
    }
}
