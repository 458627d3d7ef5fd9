package app.runtime;

/** Stand-in for the Compose runtime's slot reader: reads the groups of a composition from a start group. */
public final class GroupReader {
    public final Composer.Group start;

    public GroupReader(Composer.Group start) {
        this.start = start;
    }
}
