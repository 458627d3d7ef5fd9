package impl;

/** Stand-in for the camera library's use-case config: read access to its options. */
public interface UseCaseOptions {
    Option STREAM_USE_CASE = new Option("camerax.core.useCase.streamUseCase", StreamMode.class, null);

    Object retrieveOption(Option option, Object defaultValue);
}
