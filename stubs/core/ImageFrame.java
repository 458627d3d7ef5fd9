package core;

import android.media.Image;

/** Stand-in for an image proxy: one camera frame, backed by a media Image when the camera made one. */
public class ImageFrame {
    public final Image image;

    public ImageFrame(Image image) {
        this.image = image;
    }

    /** The media Image behind the frame, or null. */
    public Image toMediaImage() {
        return image;
    }
}
