package platform;

import kotlin.jvm.functions.Function2;

/** Stand-in for a node that draws a layer through a block of (canvas, layer). */
public final class LayerDrawNode {
    public Function2 layer;
}
