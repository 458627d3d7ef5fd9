/*
 * Immutable path of one picker entry.
 */
package models;

/** A file or folder shown by the file picker, known by its path. */
public final class Item {
   public final String path;

   public Item(String path) {
      this.path = path;
   }
}
