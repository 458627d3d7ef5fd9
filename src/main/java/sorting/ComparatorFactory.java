/*
 * Orders ListEntry values for sorting: kind 8 compares contact names ignoring case, and every
 * other kind compares the number fields with their own compareTo.
 */
package sorting;

import java.util.Comparator;

import model.ListEntry;

/** The shared library's comparators; kind 8: blocked numbers by contact name, 9: by number. */
public final class ComparatorFactory implements Comparator<Object> {
   public final int kind;

   public ComparatorFactory(int kind) {
      this.kind = kind;
   }

   @Override
   public int compare(Object a, Object b) {
      // Both arguments must be ListEntry, or these casts throw ClassCastException.
      ListEntry first = (ListEntry) a;
      ListEntry second = (ListEntry) b;
      if (this.kind == 8) {
         return String.CASE_INSENSITIVE_ORDER.compare(first.contactName, second.contactName);
      }
      return first.number.compareTo(second.number);
   }
}
