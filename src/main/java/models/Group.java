/*
 * Immutable pair of a contacts group's id and title.
 */
package models;

/** A contacts group: its id and title. */
public final class Group {
   public final long id;
   public final String title;

   public Group(long id, String title) {
      this.id = id;
      this.title = title;
   }
}
