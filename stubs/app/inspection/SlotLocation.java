package app.inspection;

/** Stand-in for the Compose tooling's slot location: a group and, for a slot match, the slot in it. */
public final class SlotLocation {
    public final int group;
    public final Integer slot;

    public SlotLocation(int group, Integer slot) {
        this.group = group;
        this.slot = slot;
    }
}
