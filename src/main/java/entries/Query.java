/*
 * Pairs SQL text with the argument values bound to it, in order.
 */
package entries;

/** An SQL statement with its arguments, run on a database connection. */
public final class Query {
   public final String sql;
   public final Object[] args;

   public Query(String sql, Object[] args) {
      this.sql = sql;
      this.args = args;
   }
}
