/*
 * One iterator class serves five kinds of source, selected by kind, and index is the cursor that
 * hasNext and next share. Kind 0 walks an nq's parallel key and value arrays and yields immutable
 * entries. Kind 1 counts down from count - 1 to 0. Kind 2 reads a PackedTable through its slots.
 * Kind 3 walks a window of a backing array. Any other kind reads a CachingIterable's cache and
 * fills it lazily from the underlying iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;

public final class CursorIterator implements Iterator {
   // Selects which kind of backing collection this iterator walks.
   public final byte kind;
   public final Iterable source;
   public int index;

   public CursorIterator(CountdownSource source) {
      super();
      this.kind = 1;
      this.source = source;
      // With count 3 this yields three elements, at indices 2, 1 and 0. With count 0 it yields
      // none.
      this.index = source.count - 1;
   }

   private final void noop() {
   }

   @Override
   public final boolean hasNext() {
      switch (this.kind) {
      case 0:
         // next reads the values array at the same position, so that array must be at least as
         // long as the keys array.
         return this.index < ((nq) this.source).a.length;
      case 1:
         return this.index >= 0;
      case 2: {
         PackedTable table = (PackedTable) ((HashEntrySet) this.source).table;
         return this.index < table.size;
      }
      case 3: {
         ArraySlice slice = (ArraySlice) this.source;
         // The window length is recomputed on each call, and index is relative to the slice start.
         return this.index < slice.endIndex() - slice.startIndex();
      }
      default: {
         CachingIterable cached = (CachingIterable) this.source;
         // The cache belongs to the CachingIterable, so any iterator over it also sees elements
         // that another iterator has already pulled.
         return this.index < cached.cache.size() || cached.source.hasNext();
      }
      }
   }

   @Override
   public final Object next() {
      switch (this.kind) {
      case 0: {
         nq map = (nq) this.source;
         int position = this.index;
         Object key = map.a[position];
         Object value = map.b[position];
         this.index = position + 1;
         // Each call builds a new entry holding the two array elements at that position.
         return new AbstractMap.SimpleImmutableEntry<>(key, value);
      }
      case 1: {
         // The element does not depend on index; only the number of calls matters. index is
         // decremented without a check of its own.
         TaggedValue value = new TaggedValue((byte) 8);
         this.index--;
         return value;
      }
      case 2: {
         int position = this.index++;
         PackedTable table = (PackedTable) ((HashEntrySet) this.source).table;
         // Only the low five bits of the slot reach entryAt. For example, a slot value of 37
         // selects entry 5.
         return table.entryAt(table.slots[position] & 31);
      }
      case 3: {
         int position = this.index;
         ArraySlice slice = (ArraySlice) this.source;
         Object element;
         if (position < slice.endIndex() - slice.startIndex()) {
            BackingArray backing = slice.backing;
            // For example, with startIndex 4 and position 2, the element is read from backing
            // offset 6.
            int offset = slice.startIndex() + position;
            element = backing.elements[offset];
            this.index = position + 1;
         } else {
            // Past the end, index stays unchanged, and null is returned if reportNoSuchElement
            // returns.
            ErrorReporter.reportNoSuchElement();
            element = null;
         }
         return element;
      }
      default: {
         CachingIterable cached = (CachingIterable) this.source;
         ArrayList cache = cached.cache;
         if (this.index < cache.size()) {
            return cache.get(this.index++);
         }

         // Pull the next element from the underlying iterator into the cache, then retry.
         cache.add(cached.source.next());
         // After the add, index is below the cache size, so the recursive call returns the element
         // just cached.
         return this.next();
      }
      }
   }

   @Override
   public final void remove() {
      switch (this.kind) {
      case 0:
         throw new UnsupportedOperationException("Can't remove elements from ImmutableSortedMap");
      case 1:
         // Kind 1 accepts remove and does nothing.
         break;
      case 2:
         throw new UnsupportedOperationException();
      case 3:
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   public CursorIterator(nq source, int index) {
      super();
      this.kind = 0;
      this.source = source;
      this.index = index;
   }

   /**
    * kind is taken as given, so the source must be of the type that kind is cast to in hasNext and
    * next.
    */
   public CursorIterator(AbstractCollection source, byte kind) {
      super();
      this.kind = kind;
      this.source = source;
      this.index = 0;
   }
}
