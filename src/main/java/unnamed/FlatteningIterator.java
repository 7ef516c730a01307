/*
 * Walks the elements of many iterators as one stream, taking each inner iterator from
 * outerIterator and, once that is exhausted, from the front of pendingIterators. An inner iterator
 * that is itself a FlatteningIterator has its state merged into this one instead of being
 * delegated to. next records which inner iterator produced the element, so that remove can
 * delegate to it exactly once.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class FlatteningIterator implements Iterator {
   /**
    * Must be non-null before the first hasNext, which calls it without a check.
    */
   public Iterator currentIterator;
   public Iterator outerIterator;
   public ArrayDeque pendingIterators;
   public Iterator removable;

   @Override
   public final boolean hasNext() {
      boolean result;
      while (true) {
         Iterator current = this.currentIterator;
         if (current.hasNext()) {
            result = true;
            break;
         }

         Iterator outer;
         while (true) {
            Iterator candidate = this.outerIterator;
            if (candidate != null && candidate.hasNext()) {
               outer = candidate;
               break;
            }

            ArrayDeque pending = this.pendingIterators;
            if (pending == null || pending.isEmpty()) {
               outer = null;
               break;
            }

            this.outerIterator = (Iterator) this.pendingIterators.removeFirst();
         }

         this.outerIterator = outer;
         if (outer == null) {
            result = false;
            break;
         }

         current = (Iterator) outer.next();
         this.currentIterator = current;
         if (current instanceof FlatteningIterator) {
            // splice the nested iterator's state into this one
            FlatteningIterator nested = (FlatteningIterator) current;
            this.currentIterator = nested.currentIterator;
            if (this.pendingIterators == null) {
               this.pendingIterators = new ArrayDeque();
            }

            // Resulting order: the nested pending iterators in their own order, then this outer,
            // then the older pending ones. Example: nested [A, B] and ours [C]; adding O gives [O,
            // C], then B and then A go to the front, giving [A, B, O, C]. This empties the nested
            // deque.
            this.pendingIterators.addFirst(this.outerIterator);
            if (nested.pendingIterators != null) {
               while (!nested.pendingIterators.isEmpty()) {
                  this.pendingIterators.addFirst((Iterator) nested.pendingIterators.removeLast());
               }
            }

            this.outerIterator = nested.outerIterator;
         }
      }

      return result;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         Iterator iterator = this.currentIterator;
         // Kept apart because a later hasNext may replace currentIterator.
         this.removable = iterator;
         return iterator.next();
      } else {
         ErrorReporter.noSuchElement();
         return null;
      }
   }

   @Override
   public final void remove() {
      Iterator iterator = this.removable;
      if (iterator != null) {
         iterator.remove();
         this.removable = null;
      } else {
         Logger2.illegalState("no calls to next() since the last call to remove()");
      }
   }
}
