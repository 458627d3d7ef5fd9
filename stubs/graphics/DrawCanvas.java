package graphics;

import android.graphics.Canvas;

/** Stand-in for Compose's Canvas: an Android canvas that a layer can be locked to and recorded into. */
public final class DrawCanvas {
    public final Canvas canvas;
    public boolean locked;

    public DrawCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void lock() {
        this.locked = true;
    }

    public void unlock() {
        this.locked = false;
    }

    /** Draws node's recorded content. */
    public void record(RecordedNode node) {
        this.canvas.drawPicture(node.picture);
    }
}
