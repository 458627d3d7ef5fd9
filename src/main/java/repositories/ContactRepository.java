/*
 * Wraps the contacts DAO so callers reach it through one field.
 */
package repositories;

/** The local contacts store: its DAO. */
public final class ContactRepository {
   public final Dao dao;

   public ContactRepository(Dao dao) {
      this.dao = dao;
   }
}
