package snapshot;

/** Stand-in for a snapshot handed to apply observers; the stand-in has one global snapshot. */
public final class Snapshot {
}
