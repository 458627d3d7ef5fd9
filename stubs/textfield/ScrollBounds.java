package textfield;

import scroll.ScrollValue;

/** Stand-in for a text field's scroll state: the current offset and its maximum. */
public final class ScrollBounds {
    public final ScrollValue current;
    public final ScrollValue max;

    public ScrollBounds(ScrollValue current, ScrollValue max) {
        this.current = current;
        this.max = max;
    }
}
