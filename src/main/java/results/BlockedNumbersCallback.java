/*
 * Receives the blocked numbers list in one call once reading finishes.
 */
package results;

import java.util.ArrayList;

/** Told the blocked numbers once they are read (contact-named ones first). */
public interface BlockedNumbersCallback {
   void invoke(ArrayList numbers);
}
