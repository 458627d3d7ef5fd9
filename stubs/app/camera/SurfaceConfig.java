package app.camera;

/** Stand-in for the camera library's surface config: the stream use case the surface asks for. */
public final class SurfaceConfig {
    public final UseCase useCase;

    public SurfaceConfig(UseCase useCase) {
        this.useCase = useCase;
    }

    /** A camera2 stream use case (CameraMetadata.SCALER_AVAILABLE_STREAM_USE_CASES_*). */
    public static final class UseCase {
        public final Long value;

        public UseCase(long value) {
            this.value = value;
        }
    }
}
