package app.camera2;

import app.camera.ConfigOption;

/** Stand-in for the camera library's stream use-case options. */
public final class StreamUseCases {
    /** The option that carries a surface's stream use case. */
    public static final ConfigOption OPTION = new ConfigOption("camera2.cameraCaptureSession.streamUseCase", Long.class);

    private StreamUseCases() {
    }
}
