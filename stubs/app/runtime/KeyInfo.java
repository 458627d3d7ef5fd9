package app.runtime;

/**
 * Stand-in for the Compose runtime's key info: a group's key and how many nodes it holds.
 */
public final class KeyInfo {
    public final int key;
    public final int count;
    /** The group's object key (null when it has none). */
    public Object qualifier;

    public KeyInfo(int key, int count) {
        this.key = key;
        this.count = count;
    }
}
