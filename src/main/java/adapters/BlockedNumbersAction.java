/*
 * Declares the single callback that a blocked-numbers screen calls to redraw its list.
 */
package adapters;

/** The blocked-numbers list: refreshes what it shows after the selection changed. */
public interface BlockedNumbersAction {
   void refresh();
}
