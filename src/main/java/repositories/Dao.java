/*
 * Defines a single call that runs a statement against a connection.
 */
package repositories;

import sqlite.DbConnection;

/** Runs one statement with an argument on a connection and returns its result. */
public interface Dao {
   Object execute(DbConnection connection, Object argument);
}
