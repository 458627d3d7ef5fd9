package androidx.compose.ui.draw;

/** Stand-in for Compose's shadow modifier element: its ambient and spot colours, clip and render effect. */
public final class ShadowGraphicsLayerElement {
    public final long ambientColor;
    public final long spotColor;
    public final boolean clip;
    public final Object renderEffect;

    public ShadowGraphicsLayerElement(long ambientColor, long spotColor, boolean clip, Object renderEffect) {
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
        this.clip = clip;
        this.renderEffect = renderEffect;
    }
}
