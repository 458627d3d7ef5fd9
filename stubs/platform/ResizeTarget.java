package platform;

/** Stand-in for a view that follows a node's size; detached when the effect leaves. */
public interface ResizeTarget {
    void detach();
}
