package com.bumptech.glide.load;

import android.graphics.Bitmap;

/** Stand-in for the image loader's multi-transformation: applies its transformations in order. */
public final class MultiTransformation implements Transformation {
    public final Transformation[] transformations;

    public MultiTransformation(Transformation[] transformations) {
        // Accepts an empty array, unlike Glide, which throws when given no transformation.
        this.transformations = transformations;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = source;
        for (Transformation transformation : this.transformations) {
            result = transformation.transform(result);
        }
        return result;
    }
}
