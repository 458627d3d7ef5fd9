/*
 * Holds one contact data value together with its row id and an int type code. The id is a boxed
 * Long, so it may be null.
 */
package entries;

/** A contact data row (an email, number...): its data id, value and type. */
public final class ContactMatch {
   public final Long id;
   public final String value;
   public final int type;

   public ContactMatch(Long id, String value, int type) {
      this.id = id;
      this.value = value;
      this.type = type;
   }
}
