/*
 * Supplies elements by index to IndexedIteratorBase from one of two sources chosen by the
 * constructor. An array of Iterables starts at position 0 with a separately given size, and each
 * element is returned as that Iterable's iterator(). An IndexedList is read directly from a given
 * starting position.
 */
package unnamed;

import java.io.Serializable;

public final class IndexedIterable extends IndexedIteratorBase {
   public final byte kind;
   public final Serializable source;

   public IndexedIterable(int size, Iterable[] source) {
      super(size, 0);
      this.kind = 0;
      this.source = source;
   }

   public IndexedIterable(IndexedList source, int position) {
      super(source.size(), position);
      this.kind = 1;
      this.source = source;
   }

   @Override
   public final Object getElement(int index) {
      byte kind = this.kind;
      Serializable src = this.source;
      // Kind 0 reads source as the Iterable array; any other kind reads it as an IndexedList.
      switch (kind) {
         case 0:
            return ((Iterable[]) src)[index].iterator();
         default:
            return ((IndexedList) src).get(index);
      }
   }
}
