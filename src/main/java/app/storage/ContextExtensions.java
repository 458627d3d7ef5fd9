/*
 * Two static helpers. One copies a fixed list of camera-related EXIF tags from one image to
 * another. The other fills in the saved SD card path while it is still empty, using StoragePaths
 * to find it.
 */
package app.storage;

import android.content.Context;
import android.media.ExifInterface;

import app.exif.ExifData;
import config.BaseConfig;
import helpers.ContextHelpers;

/** The shared library's context and EXIF helpers. */
public final class ContextExtensions {
    /**
     * Only these tags are copied; every other attribute of the source is left behind.
     */
    private static final String[] TAGS = {ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL,
            ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL, ExifInterface.TAG_F_NUMBER, ExifInterface.TAG_EXPOSURE_TIME,
            ExifInterface.TAG_ISO_SPEED_RATINGS, ExifInterface.TAG_FOCAL_LENGTH, ExifInterface.TAG_FLASH, ExifInterface.TAG_WHITE_BALANCE,
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF, ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF};

    private ContextExtensions() {
    }

    /** Copies the source's camera attributes (orientation, dates, exposure, GPS) that it has onto the target. */
    public static void copyExifAttributes(ExifData source, ExifData target) {
        for (String tag : TAGS) {
            String value = source.exif.getAttribute(tag);
            // Tags the source lacks are skipped, so the target keeps whatever value it already had
            // for them.
            if (value != null) {
                target.setAttribute(tag, value);
            }
        }
    }

    /** Makes sure the SD card path is known before storage paths are checked. */
    public static void prepare(Context context) {
        BaseConfig config = ContextHelpers.getBaseConfig(context);
        // Only an empty setting is filled. If no card is found, an empty value is stored, so the
        // search runs again on the next call.
        if (config.getSdCardPath().isEmpty()) {
            config.setSdCardPath(StoragePaths.findSdCardPath(context));
        }
    }
}
