package layers;

import drawscope.RenderScope;
import graphics.RecordedNode;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's GraphicsLayer: draws its block, optionally through a recorded node. */
public final class DrawLayer {
    public RecordedNode renderNode;
    public boolean needsRecord;
    public boolean isValid = true;
    public Function1 drawBlock;

    public void drawInto(RenderScope scope) {
        if (this.drawBlock != null) {
            this.drawBlock.invoke(scope);
        }
    }
}
