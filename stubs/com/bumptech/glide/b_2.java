package com.bumptech.glide;

import android.content.Context;

/** Stand-in for the image loader's entry point: one per application, handing out request managers. */
public final class b_2 {
    private static b_2 instance;
    public final Retriever a0 = new Retriever();
    public final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Hands out the request manager of a context. */
    public final class Retriever {
        public n_2 c(Context context) {
            return new n_2(b_2.this, context);
        }
    }
}
