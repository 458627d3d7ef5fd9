/*
 * Wraps one platform CancellationSignal, created along with the handle; signal() always returns
 * that same instance, typed as Object.
 */
package app.os;

import android.os.CancellationSignal;

/** A cancellation handle for a running query; signal() gives the platform signal it drives. */
public final class CancelHandle {
    private final CancellationSignal signal = new CancellationSignal();

    public final Object signal() {
        return this.signal;
    }
}
