/*
 * Holds one contacts account, whose identity is its name and type pair.
 */
package entries;

/** A contacts account: its name, type and the name shown for it. */
public final class AccountEntry {
   public final String name;
   public final String type;
   public final String publicName;

   public AccountEntry(String name, String type, String publicName) {
      this.name = name;
      this.type = type;
      this.publicName = publicName;
   }

   @Override
   public boolean equals(Object other) {
      // publicName is ignored, so entries that differ only in display name are equal. A null name
      // or type in this entry throws.
      return other instanceof AccountEntry && this.name.equals(((AccountEntry) other).name)
            && this.type.equals(((AccountEntry) other).type);
   }

   @Override
   public int hashCode() {
      // Uses the same two fields as equals, so equal entries have equal hashes.
      return this.name.hashCode() * 31 + this.type.hashCode();
   }
}
