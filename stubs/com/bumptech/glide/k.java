package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Stand-in for the image loader's request builder: loads its model (a file path, a content URI
 * string or a drawable) at once, applies the transformations and shows the result, or the error
 * drawable when loading fails.
 */
public final class k extends Z3.a_2 {
    public final b_2 glide;
    public final n_2 manager;
    public final Class resourceClass;
    public final Context context;
    public Object model;
    public S3.b_2 transition;

    public k(b_2 glide, n_2 manager, Class resourceClass, Context context) {
        this.glide = glide;
        this.manager = manager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    @Override
    public k a(Z3.a_2 other) {
        super.a(other);
        return this;
    }

    public k B(Object model) {
        this.model = model;
        return this;
    }

    public k C(S3.b_2 transition) {
        this.transition = transition;
        return this;
    }

    /** Loads into view. */
    public ImageView A(ImageView view) {
        if (this.model instanceof Drawable) {
            view.setImageDrawable((Drawable) this.model);
            return view;
        }
        Bitmap bitmap = decode();
        if (bitmap == null) {
            view.setImageDrawable(this.errorDrawable);
            return view;
        }
        for (H3.m_2 transformation : this.transformations) {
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
