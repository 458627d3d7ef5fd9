/*
 * Receives listed entries on whatever thread produced them and reposts the request's callback onto
 * the activity's UI thread.
 */
package app.listing;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands a folder's listed entries to the request's callback on the UI thread (kind 2). */
public final class ResultHolder implements Function1 {
    public final RequestState request;
    public final int kind;

    public ResultHolder(RequestState request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entries) {
        // Returns Unit before the callback has run; the entries reach the callback later, when the
        // UI thread runs the posted task.
        request.activity.runOnUiThread(() -> request.callback.invoke(entries));
        return Unit.INSTANCE;
    }
}
