package com.bumptech.glide;

import android.content.Context;
import com.bumptech.glide.request.RequestOptions;

/** Stand-in for the image loader's request manager of one context. */
public final class RequestManager {
    /** Options of a request that decodes to a bitmap. */
    public static final RequestOptions DECODE_TYPE_BITMAP = new RequestOptions();
    public final Glide glide;
    public final Context context;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.context = context;
    }
}
