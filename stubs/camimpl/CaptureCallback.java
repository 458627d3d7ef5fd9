package camimpl;

/** Stand-in for the camera library's capture callback, told of capture progress by the camera control. */
public abstract class CaptureCallback {
}
