/*
 * Pairs a name with an EntryValue in two final fields.
 */
package unnamed;

public final class NamedEntry {
   public final EntryValue value;
   public final String name;

   public NamedEntry(String name, EntryValue value) {
      this.value = value;
      this.name = name;
   }
}
