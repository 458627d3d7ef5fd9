package geometry;

/** Stand-in for Compose's Rect: a float rectangle given by its four edges. */
public final class Rect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** Whether this rect and other share some area. */
    public boolean overlaps(Rect other) {
        return this.right > other.left && other.right > this.left && this.bottom > other.top && other.bottom > this.top;
    }

    /** The centre, packed as x's float bits high and y's low. */
    public long center() {
        float x = (this.left + this.right) / 2;
        float y = (this.top + this.bottom) / 2;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
