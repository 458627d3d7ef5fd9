package app.camera.background;

/** Stand-in for an asynchronous step: maps a value to the future of the next one. */
public interface ResultMapper {
    Object transform(Object input);
}
