package impl;

/** Stand-in for the camera library's image proxy: one captured image. */
public interface ImageFrame {
}
