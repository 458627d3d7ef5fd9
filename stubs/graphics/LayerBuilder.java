package graphics;

import density.DensityScope;

/** Stand-in for Compose's GraphicsLayerScope: layer properties, with dirty bits for changed ones. */
public final class LayerBuilder {
    public final DensityScope density;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float alpha = 1.0f;
    public float shadowElevation;
    public float rotationZ;
    /**
     * In Compose, changing the camera distance or the compositing strategy also sets a dirty bit.
     * Here both are plain fields with no setter, so writing them leaves dirtyFlags untouched.
     */
    public float cameraDistance = 8.0f;
    public long ambientShadowColor;
    public long spotShadowColor;
    public boolean clip;
    public Object renderEffect;
    public int compositingStrategy;
    public int dirtyFlags;

    public LayerBuilder(DensityScope density) {
        this.density = density;
    }

    public void setScaleX(float value) {
        if (this.scaleX != value) {
            this.dirtyFlags |= 1;
            this.scaleX = value;
        }
    }

    public void setScaleY(float value) {
        if (this.scaleY != value) {
            this.dirtyFlags |= 2;
            this.scaleY = value;
        }
    }

    public void setAlpha(float value) {
        if (this.alpha != value) {
            this.dirtyFlags |= 4;
            this.alpha = value;
        }
    }

    public void setShadowElevation(float value) {
        if (this.shadowElevation != value) {
            this.dirtyFlags |= 32;
            this.shadowElevation = value;
        }
    }

    public void setAmbientShadowColor(long value) {
        if (this.ambientShadowColor != value) {
            this.dirtyFlags |= 64;
            this.ambientShadowColor = value;
        }
    }

    public void setSpotShadowColor(long value) {
        if (this.spotShadowColor != value) {
            this.dirtyFlags |= 128;
            this.spotShadowColor = value;
        }
    }

    public void setRotationZ(float value) {
        if (this.rotationZ != value) {
            this.dirtyFlags |= 1024;
            this.rotationZ = value;
        }
    }

    public void setClip(boolean value) {
        if (this.clip != value) {
            this.dirtyFlags |= 16384;
            this.clip = value;
        }
    }

    public void setRenderEffect(Object value) {
        if (this.renderEffect != value) {
            this.dirtyFlags |= 131072;
            this.renderEffect = value;
        }
    }
}
