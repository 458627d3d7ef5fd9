package com.bumptech.glide;

import android.content.Context;

/** Stand-in for the image loader's request manager of one context. */
public final class RequestManager {
    /** Options of a request that decodes to a bitmap. */
    public static final com.bumptech.glide.request.RequestOptions g0 = new com.bumptech.glide.request.RequestOptions();
    public final Glide W;
    public final Context X;

    public RequestManager(Glide glide, Context context) {
        this.W = glide;
        this.X = context;
    }
}
