/*
 * Dispatches a result to a toast on the target context. Every kind takes the default branch, which
 * shows the success string for EXPORT_OK and the failure string for anything else, null included.
 */
package app.tasks;

import android.content.Context;
import android.widget.Toast;

import app.helpers.ExportResult;

import org.fossify.camera.R;
import helpers.ContextHelpers;

/** A result consumer whose accept() dispatches on kind; kind 3 reports an export's outcome. */
public final class ResultCallback {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void accept(Object result) {
        switch (this.kind) {
            default: {
                // target must be a Context, or this cast throws.
                Context context = (Context) this.target;
                ContextHelpers.toast(context, result == ExportResult.EXPORT_OK ? R.string.exporting_successful : R.string.exporting_failed, Toast.LENGTH_SHORT);
                break;
            }
        }
    }
}
