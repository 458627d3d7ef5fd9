package camerax;

import impl.ImageFrame;

/** Stand-in for a processed capture handed on by the capture pipeline as an image. */
public final class ProcessedImage implements ImageFrame {
}
