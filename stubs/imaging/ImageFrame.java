package imaging;

import android.graphics.ImageFormat;

/**
 * Stand-in for the camera library's captured image: one JPEG frame with its size and the rotation
 * that makes it upright; also the image proxy that the capture pipeline passes on.
 */
public final class ImageFrame extends core.ImageFrame implements AutoCloseable {
    public final int width;
    public final int height;
    public final int rotationDegrees;
    public byte[] jpeg;

    public ImageFrame(int width, int height, int rotationDegrees, byte[] jpeg) {
        super(null);
        this.width = width;
        this.height = height;
        this.rotationDegrees = rotationDegrees;
        this.jpeg = jpeg;
    }

    /** The JPEG the device encoded for a capture, with the rotation that makes it upright written into its EXIF. */
    public static ImageFrame captured(byte[] jpeg, int width, int height, int rotationDegrees) {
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
        return ImageFormat.JPEG;
    }

    @Override
    public void close() {
        // CameraX's ImageProxy.close releases the underlying image. This stub only drops the JPEG
        // bytes, so the width, height and rotation stay readable afterwards.
        jpeg = null;
    }
}
