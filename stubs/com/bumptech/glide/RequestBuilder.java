package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Stand-in for the image loader's request builder: loads its model (a file path, a content URI
 * string or a drawable) at once, applies the transformations and shows the result, or the error
 * drawable when loading fails.
 */
public final class RequestBuilder extends BaseRequestOptions {
    public final Glide glide;
    public final RequestManager manager;
    public final Class resourceClass;
    public final Context context;
    public Object model;
    public DrawableTransitionOptions transition;

    public RequestBuilder(Glide glide, RequestManager manager, Class resourceClass, Context context) {
        this.glide = glide;
        this.manager = manager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    @Override
    public RequestBuilder apply(BaseRequestOptions other) {
        super.apply(other);
        return this;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder transition(DrawableTransitionOptions transition) {
        this.transition = transition;
        return this;
    }

    /** Loads into view. */
    public ImageView into(ImageView view) {
        // Decodes synchronously on the calling thread and ignores the transition, signature, disk
        // cache and downsample options, unlike Glide, which loads asynchronously and returns a
        // view target rather than the view.
        if (this.model instanceof Drawable) {
            view.setImageDrawable((Drawable) this.model);
            return view;
        }
        Bitmap bitmap = decode();
        if (bitmap == null) {
            view.setImageDrawable(this.errorDrawable);
            return view;
        }
        for (Transformation transformation : this.transformations) {
            bitmap = transformation.transform(bitmap);
        }
        view.setImageBitmap(bitmap);
        return view;
    }

    private Bitmap decode() {
        if (this.model == null) {
            return null;
        }
        String source = this.model.toString();
        if (source.startsWith("content:") || source.startsWith("file:")) {
            try (InputStream stream = this.context.getContentResolver().openInputStream(Uri.parse(source))) {
                return stream == null ? null : BitmapFactory.decodeStream(stream);
            } catch (Exception e) {
                return null;
            }
        }
        return BitmapFactory.decodeFile(source);
    }
}
