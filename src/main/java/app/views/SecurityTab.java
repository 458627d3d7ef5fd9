/*
 * Single callback a security page implements to react when its tab is selected or deselected.
 */
package app.views;

/** A page of the security dialog (pattern, PIN, fingerprint) told when it becomes the shown tab. */
public interface SecurityTab {
    void onSelectionChanged(boolean selected);
}
