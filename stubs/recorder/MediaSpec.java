package recorder;

/** Stand-in for the recorder's media spec; only its video part is read. */
public final class MediaSpec {
    public final VideoSpec videoSpec;

    public MediaSpec(VideoSpec videoSpec) {
        this.videoSpec = videoSpec;
    }
}
