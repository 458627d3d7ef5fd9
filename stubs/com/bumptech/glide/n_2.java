package com.bumptech.glide;

import android.content.Context;

/** Stand-in for the image loader's request manager of one context. */
public final class n_2 {
    /** Options of a request that decodes to a bitmap. */
    public static final Z3.e_2 g0 = new Z3.e_2();
    public final b_2 W;
    public final Context X;

    public n_2(b_2 glide, Context context) {
        this.W = glide;
        this.X = context;
    }
}
