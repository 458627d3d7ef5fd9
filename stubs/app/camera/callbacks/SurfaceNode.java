package app.camera.callbacks;

import processing.SurfaceEdge;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the surface processor node: connects each output edge to the input edge it is drawn from. */
public final class SurfaceNode {
    /** The output edges sent so far, by output config. */
    public final Map outputs = new LinkedHashMap();

    public void sendSurfaceOutput(SurfaceEdge input, Map.Entry output) {
        SurfaceEdge edge = (SurfaceEdge) output.getValue();
        edge.input = input;
        outputs.put(output.getKey(), edge);
    }
}
