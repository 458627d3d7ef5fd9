package app.sqlite;

import android.content.Context;

/** Stand-in for an open helper's configuration: where the database lives and its callback. */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final OpenHelper.Callback callback;
    public final boolean writeAheadLogging;

    public DatabaseConfig(Context context, String name, OpenHelper.Callback callback, boolean writeAheadLogging) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.writeAheadLogging = writeAheadLogging;
    }
}
