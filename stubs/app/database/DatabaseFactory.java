package app.database;

/** Stand-in for a database opener by name. */
public interface DatabaseFactory {
    Object open(String name);
}
