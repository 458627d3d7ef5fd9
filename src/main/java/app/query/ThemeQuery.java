/*
 * Plain holder of a theme query's inputs: context, uri and observer are fixed, and cancellation is
 * the only mutable field, null until a load stores its handle.
 */
package app.query;

import android.content.Context;
import android.net.Uri;

/**
 * A query of the shared theme provider: where to read, the observer to register on the cursor and
 * the cancel handle of the load in progress (guarded by this object's lock).
 */
public final class ThemeQuery {
    public final Object context;
    public final Object uri;
    public final Object observer;
    public Object cancellation;

    public ThemeQuery(Context context, Uri uri, Object observer) {
        this.context = context;
        this.uri = uri;
        this.observer = observer;
    }
}
