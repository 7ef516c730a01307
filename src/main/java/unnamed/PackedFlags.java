/*
 * Packs a kind, a level and a flag; the two-argument constructor fixes kind at 2.
 */
package unnamed;

public final class PackedFlags {
   public final byte kind;
   public final byte level;
   public final boolean enabled;

   public PackedFlags(int level, boolean enabled) {
      this.kind = 2;
      // Level is narrowed to a byte, so 300 is stored as 44.
      this.level = (byte) level;
      this.enabled = enabled;
   }

   public PackedFlags(int kind, int level, boolean enabled) {
      this.kind = (byte) kind;
      this.level = (byte) level;
      this.enabled = enabled;
   }
}
