/*
 * Keeps a SlotSet of entries and three flags, with enabled starting true; clear walks every
 * occupied slot, stepping through the items of any ObjectBucket it finds, then empties the set.
 */
package unnamed;

public final class ScatterSetCleaner implements ScopeObserver {
   public boolean dirty;
   public boolean locked;
   public boolean enabled = true;
   public final SlotSet entries = new SlotSet();

   public final void clear() {
      SlotSet set = this.entries;
      Object[] keys = set.slots;
      long[] metadata = set.metadata;
      int last = metadata.length - 2;
      if (last >= 0) {
         int group = 0;
         while (true) {
            long slot = metadata[group];
            // Skip groups with no occupied slot
            if ((~slot << 7 & slot & 0x8080808080808080L) != -9187201950435737472L) {
               // count is 8 for every group but the last, which gets 7; a group shorter than 8
               // also ends the walk.
               int count = 8 - (~(group - last) >>> 31);
               for (int offset = 0; offset < count; offset++) {
                  // A metadata byte below 128 marks an occupied slot; the word shifts right 8 bits
                  // for each slot.
                  if ((0xffL & slot) < 128L) {
                     Object element = keys[(group << 3) + offset];
                     if (element instanceof ObjectBucket) {
                        ObjectBucket bucket = (ObjectBucket) element;
                        Object[] items = bucket.items;
                        int size = bucket.size;
                        for (int i = 0; i < size; i++) {
                           Object item = items[i];
                        }
                     }
                  }
                  slot >>= 8;
               }
               if (count != 8) {
                  break;
               }
            }
            if (group == last) {
               break;
            }
            group++;
         }
      }
      set.clear();
   }
}
