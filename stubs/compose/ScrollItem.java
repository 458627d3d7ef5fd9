package compose;

/**
 * Stand-in for a lazy layout's scroll position: the first visible item and the pixels scrolled into
 * it, over items of one size.
 */
public final class ScrollItem {
    public final int index;
    public final int offset;
    public final int itemSize;
    public final int itemCount;

    public ScrollItem(int index, int offset, int itemSize, int itemCount) {
        this.index = index;
        this.offset = offset;
        this.itemSize = itemSize;
        this.itemCount = itemCount;
    }

    /** Pixels from the start of the content. */
    long position() {
        return (long) this.index * this.itemSize + this.offset;
    }

    /** The last position the content can scroll to. */
    long maxPosition() {
        return Math.max(0L, (long) (this.itemCount - 1) * this.itemSize);
    }

    /**
     * The position delta pixels further (forward) or back, or null when that leaves the content.
     */
    public ScrollItem findItem(int delta, boolean forward) {
        long moved = position() + (forward ? delta : -delta);
        if (moved < 0 || moved > maxPosition() || this.itemSize <= 0) {
            return null;
        }
        return new ScrollItem((int) (moved / this.itemSize), (int) (moved % this.itemSize), this.itemSize, this.itemCount);
    }
}
