/*
 * Bundles one listing request's inputs so they travel together; ResultHolder later reads the
 * activity and callback from it to deliver the entries on the UI thread.
 */
package app.listing;

import app.activities.StorageActivity;
import kotlin.jvm.functions.Function1;

/** One folder listing asked for: the folder, whether hidden entries show, and who gets the entries. */
public final class RequestState {
    public final StorageActivity activity;
    public final String path;
    public final boolean showHidden;
    public final Function1 callback;

    public RequestState(StorageActivity activity, String path, boolean showHidden, Function1 callback) {
        this.activity = activity;
        this.path = path;
        this.showHidden = showHidden;
        this.callback = callback;
    }
}
