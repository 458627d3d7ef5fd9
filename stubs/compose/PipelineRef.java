package compose;

/** Stand-in for a holder of the still-capture pipeline: the renderer it captures from. */
public final class PipelineRef {
    public final Object payload;

    public PipelineRef(Object payload) {
        this.payload = payload;
    }
}
