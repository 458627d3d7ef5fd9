/*
 * Keeps one DAO in a final field for later use.
 */
package repositories;

/** Holds the DAO that a kind-default CallbackAction runs. */
public final class DaoHolder {
   public final Dao dao;

   public DaoHolder(Dao dao) {
      this.dao = dao;
   }
}
