package processing;

/** Stand-in for a rotation listener's key: the angle it is measured from and whether it turns the other way. */
public final class TrackKey {
    public final int offset;
    public final boolean inverted;

    public TrackKey(int offset, boolean inverted) {
        this.offset = offset;
        this.inverted = inverted;
    }
}
