package app.input;

/** Stand-in for something that selects an index (a tab, a page). */
public interface IndexSelector {
    void select(int index);
}
