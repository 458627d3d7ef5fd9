/*
 * Setters store a value and return this, and apply copies the fields of the other options that are
 * not null; transformations here are appended to a list, where the library keeps one
 * transformation per resource class.
 */
package com.bumptech.glide.request;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import com.bumptech.glide.load.Transformation;

/** Stand-in for the image loader's request options: signature, caching, transformations, error image. */
public class BaseRequestOptions {
    public Object signature;
    public Object diskCacheStrategy;
    public Object downsampleStrategy;
    public final ArrayList<Transformation> transformations = new ArrayList<>();
    public Drawable errorDrawable;

    /** Takes the options set in other. */
    public BaseRequestOptions apply(BaseRequestOptions other) {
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

    public BaseRequestOptions signature(Object signature) {
        this.signature = signature;
        return this;
    }

    public BaseRequestOptions diskCacheStrategy(Object diskCacheStrategy) {
        this.diskCacheStrategy = diskCacheStrategy;
        return this;
    }

    public BaseRequestOptions transform(Object downsampleStrategy, Transformation transformation) {
        this.downsampleStrategy = downsampleStrategy;
        this.transformations.add(transformation);
        return this;
    }

    public BaseRequestOptions error(Drawable errorDrawable) {
        this.errorDrawable = errorDrawable;
        return this;
    }

    /** Transforms with transformation (replacing the earlier ones). */
    public BaseRequestOptions transform(Transformation transformation, boolean required) {
        // The required flag is ignored here.
        this.transformations.clear();
        this.transformations.add(transformation);
        return this;
    }
}
