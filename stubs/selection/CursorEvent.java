package selection;

import textfield.CursorKind;

/** Stand-in for Compose's SelectionHandleInfo: which handle, where, its anchor and visibility. */
public final class CursorEvent {
    public final CursorKind kind;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public CursorEvent(CursorKind kind, long position, HandleAnchor anchor, boolean visible) {
        this.kind = kind;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
