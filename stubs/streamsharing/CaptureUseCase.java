package streamsharing;

import compose.PipelineRef;

/** Stand-in for the stream-sharing use case: one camera stream shared by several outputs, with its capture pipeline. */
public final class CaptureUseCase {
    public PipelineRef pipeline;
}
