package com.bumptech.glide;

import android.content.Context;

/** Stand-in for the image loader's entry point: one per application, handing out request managers. */
public final class Glide {
    private static Glide instance;
    public final Retriever requestManagerRetriever = new Retriever();
    public final Context context;

    private Glide(Context context) {
        this.context = context;
    }

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    /** Hands out the request manager of a context. */
    public final class Retriever {
        public RequestManager get(Context context) {
            // Gives a new manager on every call, unlike Glide, which reuses one per context's
            // lifecycle.
            return new RequestManager(Glide.this, context);
        }
    }
}
