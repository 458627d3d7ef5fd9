/*
 * Bridges content-change notifications to a plain Runnable, which runs on the main thread because
 * the Handler uses the main looper.
 */
package app.observers;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

/** Watches the theme provider's cursor and runs onChange when its data changes. */
public final class ThemeObserver extends ContentObserver {
    public final Runnable onChange;

    public ThemeObserver(Runnable onChange) {
        super(new Handler(Looper.getMainLooper()));
        this.onChange = onChange;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Returning true makes changes that this process makes itself run onChange as well.
        return true;
    }

    @Override
    public void onChange(boolean selfChange) {
        this.onChange.run();
    }
}
