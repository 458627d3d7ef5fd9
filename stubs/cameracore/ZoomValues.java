package cameracore;

/** Stand-in for the camera library's zoom state: the ratio and its limits. */
public interface ZoomValues {
    float zoomRatio();

    float minZoomRatio();

    float maxZoomRatio();
}
