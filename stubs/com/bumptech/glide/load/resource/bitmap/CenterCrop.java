package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import com.bumptech.glide.load.Transformation;

/** Stand-in for the image loader's centre crop: cuts the centred square out of the bitmap. */
public final class CenterCrop implements Transformation {
    @Override
    public Bitmap transform(Bitmap source) {
        // Always cuts a full-resolution square, unlike Glide, which crops and scales to the target
        // size.
        int side = Math.min(source.getWidth(), source.getHeight());
        if (side == 0 || (source.getWidth() == side && source.getHeight() == side)) {
            return source;
        }
        return Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
    }
}
