package gl;

/** Stand-in for the GL renderer's input format: plain texture or YUV. */
public enum InputFormat {
    DEFAULT,
    YUV
}
