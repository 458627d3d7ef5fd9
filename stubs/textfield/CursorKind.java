package textfield;

/** Stand-in for the kinds of text-field handle. */
public enum CursorKind {
    Cursor
}
