package app.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Stand-in for the framework open helper: creates and upgrades the database through its callback. */
public final class OpenHelper extends SQLiteOpenHelper {
    public final DBRefHolder dbRef;
    public final Callback callback;

    public OpenHelper(Context context, String name, DBRefHolder dbRef, Callback callback) {
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
    }

    /**
     * target is set only on create or upgrade, so opening a database already at the current
     * version leaves it null; androidx.sqlite's helper wraps the database on every open.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        dbRef.target = db;
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dbRef.target = db;
        callback.onUpgrade(db, oldVersion, newVersion);
    }

    /** What to do when the database is made or its version grows. */
    public abstract static class Callback {
        public final int version;

        protected Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SQLiteDatabase db);

        public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }
}
