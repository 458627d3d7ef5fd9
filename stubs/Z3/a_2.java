package Z3;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/** Stand-in for the image loader's request options: signature, caching, transformations, error image. */
public class a_2 {
    public Object signature;
    public Object diskCacheStrategy;
    public Object downsampleStrategy;
    public final ArrayList<H3.m_2> transformations = new ArrayList<>();
    public Drawable errorDrawable;

    /** Takes the options set in other. */
    public a_2 a(a_2 other) {
        if (other.signature != null) {
            this.signature = other.signature;
        }
        if (other.diskCacheStrategy != null) {
            this.diskCacheStrategy = other.diskCacheStrategy;
        }
        if (other.downsampleStrategy != null) {
            this.downsampleStrategy = other.downsampleStrategy;
        }
        this.transformations.addAll(other.transformations);
        if (other.errorDrawable != null) {
            this.errorDrawable = other.errorDrawable;
        }
        return this;
    }

    public a_2 n(Object signature) {
        this.signature = signature;
        return this;
    }

    public a_2 d(Object diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
        return this;
    }

    public a_2 r(Object downsampleStrategy, H3.m_2 transformation) {
        this.downsampleStrategy = downsampleStrategy;
        this.transformations.add(transformation);
        return this;
    }

    public a_2 e(Drawable errorDrawable) {
        this.errorDrawable = errorDrawable;
        return this;
    }

    /** Transforms with transformation (replacing the earlier ones). */
    public a_2 q(H3.m_2 transformation, boolean required) {
        this.transformations.clear();
        this.transformations.add(transformation);
        return this;
    }
}
