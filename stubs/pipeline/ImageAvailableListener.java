package pipeline;

/** Stand-in for the image reader's listener: told when a new frame can be acquired. */
public interface ImageAvailableListener {
    void onImageReady(ImageSource source);
}
