package pointer;

import java.util.List;

/** Stand-in for Compose's PointerEvent: the pointer changes of one event. */
public final class PointerSample {
    public final List changes;

    public PointerSample(List changes) {
        this.changes = changes;
    }
}
