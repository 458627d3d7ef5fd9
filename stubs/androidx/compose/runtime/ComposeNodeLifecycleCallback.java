package androidx.compose.runtime;

/** Stand-in for the Compose runtime's node lifecycle callback: told when its node is released. */
public interface ComposeNodeLifecycleCallback {
    /**
     * Only onRelease here; Compose's interface also has onReuse and onDeactivate.
     */
    void onRelease();
}
