package imaging;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the camera library's captured image: one JPEG frame with its size and the rotation
 * that makes it upright. The stand-in device fills a plain frame of the asked size.
 */
public final class ImageFrame implements AutoCloseable {
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public byte[] jpeg;

    public ImageFrame(int width, int height, int rotationDegrees, byte[] jpeg) {
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.jpeg = jpeg;
    }

    /** A plain grey frame of the given size, encoded as the sensor would hand it over. */
    public static ImageFrame plain(int width, int height, int rotationDegrees) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        byte[] jpeg = out.toByteArray();
        // The camera writes the rotation that makes the frame upright into the JPEG's EXIF.
        try {
            java.io.File file = java.io.File.createTempFile("frame", ".jpg");
            java.nio.file.Files.write(file.toPath(), jpeg);
            android.media.ExifInterface exif = new android.media.ExifInterface(file);
            int[] orientations = {1, 6, 3, 8};
            exif.setAttribute("Orientation", Integer.toString(orientations[(rotationDegrees / 90) % 4]));
            exif.saveAttributes();
            jpeg = java.nio.file.Files.readAllBytes(file.toPath());
            file.delete();
        } catch (java.io.IOException e) {
            // the frame stays without EXIF
        }
        return new ImageFrame(width, height, rotationDegrees, jpeg);
    }

    /** The frame's image info; the frame carries it itself. */
    public ImageFrame getImageInfo() {
        return this;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }

    /** The image format: always JPEG (ImageFormat.JPEG). */
    public int getFormat() {
        return 256;
    }

    @Override
    public void close() {
        jpeg = null;
    }
}
