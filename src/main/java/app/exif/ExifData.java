/*
 * Reads and edits EXIF tags through ExifInterface. Orientation is turned by applying a lookup
 * table once per quarter turn, and GPS coordinates are written as rational strings with hemisphere
 * refs. save writes the edits back to the file.
 */
package app.exif;

import android.location.Location;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/** EXIF attributes of a JPEG, read from a stream or a file and saved back to the file. */
public final class ExifData {
    /** Orientation after a quarter turn clockwise, indexed by orientation 0-8. */
    private static final int[] TURN = {6, 6, 7, 8, 5, 2, 3, 4, 1};
    public final ExifInterface exif;

    public ExifData(File file) throws IOException {
        this.exif = new ExifInterface(file);
    }

    /**
     * setAttribute changes stay in memory until save, which writes them to the file, so this
     * stream form is for reading.
     */
    public ExifData(InputStream stream) throws IOException {
        this.exif = new ExifInterface(stream);
    }

    /**
     * The argument order is default first and tag second, the reverse of
     * ExifInterface.getAttributeInt.
     */
    public int getIntAttribute(int defaultValue, String tag) {
        return exif.getAttributeInt(tag, defaultValue);
    }

    public void setAttribute(String tag, String value) {
        exif.setAttribute(tag, value);
    }

    /** Turns the stored orientation clockwise by the degrees (a multiple of 90). */
    public void rotate(int degrees) {
        int orientation = getIntAttribute(ExifInterface.ORIENTATION_NORMAL, ExifInterface.TAG_ORIENTATION);
        // Degrees are normalised into 0-3 quarter turns. For 180 that gives 2, so orientation 1
        // becomes 6 and then 3. -90 normalises to 270 and gives 3 turns, and out-of-range values
        // restart from normal.
        for (int i = ((degrees % 360) + 360) % 360 / 90; i > 0; i--) {
            orientation = TURN[orientation < 0 || orientation > 8 ? ExifInterface.ORIENTATION_NORMAL : orientation];
        }
        setAttribute(ExifInterface.TAG_ORIENTATION, Integer.toString(orientation));
    }

    public void attachLocation(Location location) {
        setAttribute(ExifInterface.TAG_GPS_LATITUDE, toRational(location.getLatitude()));
        // Latitude and longitude are written unsigned, and the sign goes into the ref tag, with 0
        // counted as N or E.
        setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, location.getLatitude() >= 0 ? "N" : "S");
        setAttribute(ExifInterface.TAG_GPS_LONGITUDE, toRational(location.getLongitude()));
        setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, location.getLongitude() >= 0 ? "E" : "W");
    }

    /** Degrees as EXIF's "degrees/1,minutes/1,seconds*10000/10000". */
    private static String toRational(double value) {
        double abs = Math.abs(value);
        // Example: -33.8688 becomes 33 degrees, 52 minutes and 7.68 seconds, written as
        // 33/1,52/1,76800/10000.
        int degrees = (int) abs;
        int minutes = (int) ((abs - degrees) * 60);
        long seconds = Math.round(((abs - degrees) * 60 - minutes) * 60 * 10000);
        return degrees + "/1," + minutes + "/1," + seconds + "/10000";
    }

    public void save() throws IOException {
        exif.saveAttributes();
    }
}
