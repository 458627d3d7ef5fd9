package app.runtime;

/** Stand-in for the Compose runtime's slot table: opens flat readers over a composer's group tree. */
public final class SlotStore {
    public final Composer composer;
    public int groupsSize;

    public SlotStore(Composer composer) {
        this.composer = composer;
    }

    public SlotCursor openCursor() {
        SlotCursor cursor = new SlotCursor(this.composer.root);
        this.groupsSize = cursor.groupsSize;
        return cursor;
    }
}
