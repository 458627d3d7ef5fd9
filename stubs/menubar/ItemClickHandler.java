package menubar;

/** Stand-in for the action menu view's item-click listener. */
public interface ItemClickHandler {
}
