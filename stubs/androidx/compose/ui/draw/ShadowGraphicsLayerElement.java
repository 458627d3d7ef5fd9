package androidx.compose.ui.draw;

/** Stand-in for Compose's shadow modifier element: a ambient and b spot colour, c clip, d render effect. */
public final class ShadowGraphicsLayerElement {
    public final long a;
    public final long b;
    public final boolean c;
    public final Object d;

    public ShadowGraphicsLayerElement(long a, long b, boolean c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
