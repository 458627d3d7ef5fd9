package common;

import impl.ImageFrame;

/** Stand-in for the camera library's settable image proxy: a captured image handed on to a listener. */
public final class CapturedImage implements ImageFrame {
}
