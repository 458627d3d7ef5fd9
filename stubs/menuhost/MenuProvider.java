package menuhost;

/** Stand-in for a menu provider: says whether it handled the selected item. */
public interface MenuProvider {
    boolean isHandled();
}
