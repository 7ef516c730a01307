/*
 * Flattens a sequence. Each element of the outer iterator is passed through the source's Mapper2
 * and turned into an iterator, whose elements are then returned in turn; empty ones are skipped.
 * The state byte caches the lookahead: 0 unknown, 1 an element is ready in innerIterator, 2
 * exhausted. hasNext and next both rely on advance to fill that cache.
 */
package unnamed;

import java.util.Iterator;

public final class FlatMapIterator implements Iterator, ReadOnlyMarker {

   public final MatchSequence source;
   public final Iterator outerIterator;
   public Iterator innerIterator;
   public byte state;

   public FlatMapIterator(MatchSequence sequence) {
      this.source = sequence;

      MatchSequence inner = (MatchSequence) sequence.b;
      this.outerIterator = new WrappedIterator(inner);
   }

   public final boolean hasNext() {
      if (this.state == 1) {
         return true;
      } else if (this.state == 2) {
         return false;
      } else {
         return this.advance();
      }
   }

   public final Object next() {
      if (this.state == 2) {
         ClassifierCast.s();
         return null;
      } else {
         if (this.state == 0) {
            if (!this.advance()) {
               ClassifierCast.s();
               return null;
            }
         }

         // Resetting to 0 after taking an element makes the next hasNext or next call advance
         // again instead of trusting a stale ready flag.
         this.state = 0;

         Iterator current = this.innerIterator;

         // throws a NullPointerException when no inner iterator is set
         current.getClass();

         return current.next();
      }
   }

   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   /**
    * Stays on the current inner iterator while it has elements; otherwise it pulls outer elements
    * until one maps to a non-empty iterator. When the outer side runs out, state becomes 2 and the
    * inner iterator is dropped, so later hasNext calls return false without touching either
    * iterator.
    */
   public final boolean advance() {
      Iterator inner = this.innerIterator;

      if (inner != null && inner.hasNext()) {
         this.state = 1;
         return true;
      } else {
         while (this.outerIterator.hasNext()) {
            Object outer = this.outerIterator.next();
            Iterator nextInner = (Iterator) IteratorSupplier.a.invoke(((Mapper2) this.source.c).invoke(outer));

            if (nextInner.hasNext()) {
               this.innerIterator = nextInner;
               this.state = 1;
               return true;
            }
         }

         this.state = 2;
         this.innerIterator = null;
         return false;
      }
   }
}
