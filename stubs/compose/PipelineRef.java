package compose;

/** Stand-in for a holder of the still-capture pipeline: the renderer it captures from. */
public final class PipelineRef {
    public final Object surfaceProcessor;

    public PipelineRef(Object surfaceProcessor) {
        this.surfaceProcessor = surfaceProcessor;
    }
}
