package compose;

import app.runtime.ValueHolder;
import node.ScrollJob;

/**
 * Stand-in for a lazy layout's scroll state: the position in itemsState, the sub-pixel scroll not
 * applied yet, an optional anchor position moved along with it, and the running scroll job.
 */
public final class ScrollDragState {
    public final ValueHolder itemsState;
    /** Written after each applied scroll so readers see a new layout. */
    public final ValueHolder snapshotState;
    public float pendingScroll;
    public boolean reverseDirection;
    public ScrollItem anchorItem;
    public ScrollJob job;
    /** Pixels applied so far, signed by direction. */
    public float scrolled;

    public ScrollDragState(ValueHolder itemsState, ValueHolder snapshotState) {
        this.itemsState = itemsState;
        this.snapshotState = snapshotState;
    }

    public ScrollItem currentItem() {
        return (ScrollItem) this.itemsState.getValue();
    }

    public boolean canScrollBackward() {
        return currentItem().position() > 0;
    }

    public boolean canScrollForward() {
        return currentItem().position() < currentItem().maxPosition();
    }

    /** Moves to item; with consume, the whole pixels of the pending scroll count as applied. */
    public void scrollToItem(ScrollItem item, boolean reverse, boolean consume) {
        this.itemsState.setValue(item);
        if (consume) {
            this.pendingScroll -= Math.round(this.pendingScroll);
        }
    }

    /** Records consumed pixels as scrolled at item. */
    public void adjustOffset(float consumed, ScrollItem item) {
        this.scrolled += consumed;
    }
}
