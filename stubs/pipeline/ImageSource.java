package pipeline;

import core.ImageFrame;

/** Stand-in for an image reader: hands out the frames the camera wrote, or null when there is none. */
public interface ImageSource {
    ImageFrame acquireLatestFrame();

    ImageFrame acquireNextFrame();
}
