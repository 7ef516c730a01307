/*
 * Presents one BackingMap as either its entry set or its key set, chosen by kind. Size, clear,
 * membership and removal are forwarded to the map, so changes through the view change the map
 * itself, and adding is refused for both kinds.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// View over a BackingMap: kind 0 exposes the entries, any other kind the keys.
public final class MapView extends AbstractCollectionView {

   public final byte kind;
   public final BackingMap map;

   public MapView(BackingMap map, byte kind) {
      super(0);
      this.kind = kind;
      this.map = map;
   }

   @Override
   public final boolean add(Object element) {
      switch(this.kind) {
      case 0:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public final int getSize() {
      switch(this.kind) {
      case 0:
         return this.map.size;
      default:
         return this.map.size;
      }
   }

   @Override
   public final void clear() {
      switch(this.kind) {
      case 0:
         this.map.clear();
         return;
      default:
         this.map.clear();
         return;
      }
   }

   @Override
   public final boolean contains(Object element) {
      switch(this.kind) {
      case 0:
         if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)element;
            Object key = entry.getKey();
            BackingMap map = this.map;
            Object value = map.get(key);
            if (value != null) {
               return value.equals(entry.getValue());
            }

            // get alone cannot tell a missing key from one mapped to null, so a null value counts
            // only when containsKey confirms the key.
            if (entry.getValue() == null && map.containsKey(entry.getKey())) {
               return true;
            }
         }

         return false;
      default:
         return this.map.containsKey(element);
      }
   }

   @Override
   public final Iterator iterator() {
      byte kind = this.kind;
      BackingMap map = this.map;
      switch(kind) {
      case 0:
         return new EntryIterator2(map);
      default:
         ScanSlot[] slots = new ScanSlot[8];

         for(int i = 0; i < 8; ++i) {
            byte tag = 1;
            slots[i] = new ScanSlotImpl(tag);
         }

         return new KeyIterator(map, slots);
      }
   }

   @Override
   public final boolean remove(Object element) {
      byte kind = this.kind;
      boolean removed;
      switch(kind) {
      case 0:
         removed = false;
         if (element instanceof Map.Entry) {
            Object key = ((Map.Entry)element).getKey();
            Object value = ((Map.Entry)element).getValue();
            // The entry is removed only when its key currently maps to the given value, using the
            // map's two-argument remove.
            removed = this.map.remove(key, value);
         }
         break;
      default:
         BackingMap map = this.map;
         removed = false;
         // containsKey is checked first so the result reports whether the key was present,
         // including a key mapped to null.
         if (map.containsKey(element)) {
            map.remove(element);
            removed = true;
         }
      }

      return removed;
   }
}
