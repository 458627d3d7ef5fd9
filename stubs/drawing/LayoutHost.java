package drawing;

/** Stand-in for a view behaviour's drag hooks; the implementing class declares them. */
public interface LayoutHost {
}
