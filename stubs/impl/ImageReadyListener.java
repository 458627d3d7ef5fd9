package impl;

/** Stand-in for the camera library's image-ready listener: given each captured image. */
public interface ImageReadyListener {
    void onImageReady(ImageFrame image);
}
