package androidx.compose.ui.graphics.painter;

/** Stand-in for the Compose painter: here a drawable resource to show. */
public final class Painter {
    public final int resId;

    public Painter(int resId) {
        this.resId = resId;
    }
}
