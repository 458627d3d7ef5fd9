package processing;

import android.util.Size;

/** Stand-in for an edge of the surface processing graph: a stream of a given size and the edge it is drawn from. */
public final class SurfaceEdge {
    public final Size resolution;
    /** The input edge this output is drawn from, once the node has sent it. */
    public SurfaceEdge input;

    public SurfaceEdge(Size resolution) {
        this.resolution = resolution;
    }
}
