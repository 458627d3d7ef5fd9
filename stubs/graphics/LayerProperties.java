package graphics;

/** Stand-in for the properties a graphicsLayer modifier sets on its layer. */
public final class LayerProperties {
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float shadowElevation;
    public float cameraDistance = 8.0f;
    public float rotationZ;
    public long ambientShadowColor;
    public long spotShadowColor;
    public boolean clip;
    public Object renderEffect;
    public int compositingStrategy;
}
