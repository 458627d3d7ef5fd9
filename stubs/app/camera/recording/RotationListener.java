package app.camera.recording;

/** Stand-in for the camera library's rotation listener: told each new quarter-turn rotation. */
public interface RotationListener {
    void onRotationChanged(int rotation);
}
