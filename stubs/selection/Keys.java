package selection;

import semantics.SemanticsKey;

/** Stand-in for the text-selection semantics keys. */
public final class Keys {
    public static final SemanticsKey cursorKey = new SemanticsKey("SelectionHandleInfo");

    private Keys() {
    }
}
