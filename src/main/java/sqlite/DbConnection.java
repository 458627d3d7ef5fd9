/*
 * Holds one SQLiteDatabase handle, fixed at construction, for callers to run their statements on.
 */
package sqlite;

import android.database.sqlite.SQLiteDatabase;

/** An open database the DAOs run their statements on. */
public final class DbConnection {
   public final SQLiteDatabase db;

   public DbConnection(SQLiteDatabase db) {
      this.db = db;
   }
}
