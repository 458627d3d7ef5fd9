package camimpl;

import pipeline.TagBundle;

import java.util.ArrayList;

/** Stand-in for a capture config builder: its tags and its capture callbacks. */
public final class CaptureBuilder {
    public final TagBundle tagBundle = new TagBundle();
    /** The capture callbacks. */
    public final ArrayList cameraCaptureCallbacks = new ArrayList();

    /** Adds a capture callback once. */
    public void addCameraCaptureCallback(Object callback) {
        if (!cameraCaptureCallbacks.contains(callback)) {
            cameraCaptureCallbacks.add(callback);
        }
    }
}
