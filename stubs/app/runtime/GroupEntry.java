package app.runtime;

/**
 * Stand-in for the Compose runtime's group info: a group's list index, node offset and node count.
 */
public final class GroupEntry {
    public final int index;
    public int offset;
    public int size;

    public GroupEntry(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
