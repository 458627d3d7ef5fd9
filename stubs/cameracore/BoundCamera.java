package cameracore;

/** Stand-in for the camera library's camera as handed out by binding. */
public interface BoundCamera {
}
