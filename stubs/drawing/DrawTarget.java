package drawing;

import graphics.DrawCanvas;

/** Stand-in for Compose's DrawContext: the canvas, the layer being drawn and saved canvas states. */
public final class DrawTarget {
    public final DrawCanvas canvas;
    public Object layer;
    public Object binding;

    public DrawTarget(DrawCanvas canvas) {
        this.canvas = canvas;
    }

    public DrawCanvas getCanvas() {
        return this.canvas;
    }

    /** Saves the canvas state and returns its save count. */
    public long saveState() {
        return this.canvas.canvas.save();
    }

    public void restoreState(long saveCount) {
        this.canvas.canvas.restoreToCount((int) saveCount);
    }
}
