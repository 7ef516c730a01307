/*
 * A versioned p85 value with a count. a copies both fields from another entry while holding
 * v21.h's monitor.
 */
package unnamed;

public final class SyncedEntry extends xs6 {
   public int count;
   public p85 value;

   public SyncedEntry(long version, p85 value) {
      super(version);
      this.value = value;
   }

   @Override
   public final void a(xs6 value) {
      SyncedEntry entry = (SyncedEntry)value;
      synchronized(v21.h) {
         this.value = entry.value;
         this.count = entry.count;
      }
   }

   @Override
   public final xs6 b(long version) {
      // Only value carries over, so the new entry's count starts at 0.
      return new SyncedEntry(version, this.value);
   }
}
