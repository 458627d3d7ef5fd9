package selection;

/** Stand-in for where a selection handle is anchored. */
public enum HandleAnchor {
    Middle
}
