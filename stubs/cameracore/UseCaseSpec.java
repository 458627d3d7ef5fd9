package cameracore;

/** Stand-in for the camera library's use case: something bound to a camera (preview, capture, video). */
public interface UseCaseSpec {
}
