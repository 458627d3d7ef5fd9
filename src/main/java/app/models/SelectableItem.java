/*
 * Immutable dialog choice that pairs a numeric id and a display title with an untyped value of any
 * kind.
 */
package app.models;

/** One choice of a selection dialog: its id, shown title and the value it stands for. */
public final class SelectableItem {
    public final int id;
    public final String title;
    public final Object value;

    public SelectableItem(int id, String title, Object value) {
        this.id = id;
        this.title = title;
        this.value = value;
    }
}
