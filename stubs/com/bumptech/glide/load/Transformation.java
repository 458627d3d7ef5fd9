package com.bumptech.glide.load;

import android.graphics.Bitmap;

/** Stand-in for the image loader's transformation: turns a loaded bitmap into the one shown. */
public interface Transformation {
    Bitmap transform(Bitmap source);
}
