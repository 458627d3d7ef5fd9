/*
 * Wraps ContextHelpers.canBlockNumbers as a no-argument function; invoke always runs that one
 * check, whatever kind is, and returns its result.
 */
package blocking;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import helpers.ContextHelpers;

/** Checks on a context, by kind: 0 tells whether this user may block numbers. */
public final class ContextCheck implements Function0 {
    public final Context context;
    public final int kind;

    public ContextCheck(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ContextHelpers.canBlockNumbers(this.context);
    }
}
