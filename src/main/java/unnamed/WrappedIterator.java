/*
 * A single iterator class serving five kinds of source, chosen by the constructor and stored in
 * kind. The sources are a generator driven by a seed and a next function, two stream-backed
 * sources read through built sequence iterators, a linked set walked by following each key's next
 * element, and a window from a lower to an upper position over another iterator. current and index
 * mean something different for each kind. remove works only for the two stream-backed kinds; the
 * others throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

public final class WrappedIterator implements Iterator, ReadOnlyMarker {
    public final byte kind;
    public final Object source;
    /**
     * Kind 0 keeps the last produced value here, kinds 1 and 2 the built sequence iterator, kind 3
     * the next key to return, and kind 4 the underlying iterator.
     */
    public Object current;
    /**
     * Kind 0 uses the states described at advance, plus -1 for a value already consumed. Kinds 1
     * and 2 hand it to removeAt or discardAt, with -1 meaning there is nothing to remove. Kind 3
     * counts the keys returned, and kind 4 tracks the position in the underlying iterator.
     */
    public int index;

    public WrappedIterator(MatchSequence matchSequence) {
        this.kind = 0;
        this.source = matchSequence;
        // -2 makes the first advance call the seed function instead of the next function.
        this.index = -2;
    }

    public WrappedIterator(OffsetSource offsetSource) {
        this.kind = 1;
        this.source = offsetSource;
        this.index = -1;
        // The collector receives this iterator along with the source.
        this.current = IteratorBuilders.build(new OffsetStreamCollector(offsetSource, this, null));
    }

    public WrappedIterator(SourceBuffer sourceBuffer) {
        this.kind = 2;
        this.source = sourceBuffer;
        this.index = -1;
        this.current = IteratorBuilders.build(new SourceCollector(sourceBuffer, this, null));
    }

    public WrappedIterator(Object first, Map map) {
        this.kind = 3;
        // Kind 3 starts at the given first key, and index starts at 0 to be compared with the map
        // size.
        this.current = first;
        this.source = map;
    }

    public WrappedIterator(BoundedCollection boundedCollection) {
        this.kind = 4;
        this.source = boundedCollection;
        // Kind 4 starts with index 0, matching the underlying iterator's position.
        this.current = boundedCollection.items.iterator();
    }

    // Index -2 means no value produced yet; afterwards 1 means a value is ready and 0 means the sequence ended
    public final void advance() {
        int index = this.index;
        MatchSequence sequence = (MatchSequence) this.source;
        Object value;
        if (index == -2) {
            value = ((NullaryFunction) sequence.seedFunction).invoke();
        } else {
            Callback1 nextFunction = (Callback1) sequence.nextFunction;
            value = nextFunction.invoke(this.current);
        }
        this.current = value;
        // A null result ends the sequence, so a generator cannot yield null as an element.
        this.index = value == null ? 0 : 1;
    }

    @Override
    public final boolean hasNext() {
        Object source = this.source;
        switch (this.kind) {
            case 0:
                // A negative index means no value is pending, so one is produced now. hasNext
                // keeps returning true until next consumes that value.
                if (index < 0) {
                    advance();
                }
                return index == 1;
            case 1:
                return ((SequenceIterator) this.current).hasNext();
            case 2:
                return ((SequenceIterator) this.current).hasNext();
            case 3:
                // Example: with three keys, this is true while index is 0, 1 or 2.
                return index < ((Map) source).size();
            default: {
                BoundedCollection boundedCollection = (BoundedCollection) source;
                Iterator it = (Iterator) this.current;
                // Items before the lower bound are skipped on first use. Example: with bounds 2
                // and 5 over 10 items, two items are discarded, then positions 2, 3 and 4 are
                // returned.
                while (index < boundedCollection.from && it.hasNext()) {
                    it.next();
                    index++;
                }
                // Iteration stops at the upper bound or when the underlying iterator runs out,
                // whichever comes first.
                return index < boundedCollection.to && it.hasNext();
            }
        }
    }

    @Override
    public final Object next() {
        Object source = this.source;
        Object obj = null;
        switch (this.kind) {
            case 0:
                if (this.index < 0) {
                    advance();
                }
                if (this.index != 0) {
                    obj = this.current;
                    // -1 marks the value as consumed, so the next call feeds it to the next
                    // function.
                    this.index = -1;
                } else {
                    Errors.noSuchElement();
                }
                return obj;
            case 1:
                return ((SequenceIterator) this.current).next();
            case 2:
                return ((SequenceIterator) this.current).next();
            case 3:
                if (hasNext()) {
                    obj = this.current;
                    this.index++;
                    // Each key's entry links to the next key. A missing entry means the key's hash
                    // no longer finds it in the map.
                    Object entry = ((Map) source).get(obj);
                    if (entry == null) {
                        throw new ConcurrentModificationException("Hash code of an element (" + obj
                                + ") has changed after it was added to the persistent set.");
                    }
                    // The walk ends when index reaches the map size, not when nextElement runs
                    // out.
                    this.current = ((LinkedElement) entry).nextElement;
                } else {
                    Errors.noSuchElement();
                }
                return obj;
            default: {
                BoundedCollection boundedCollection = (BoundedCollection) source;
                Iterator it = (Iterator) this.current;
                while (this.index < boundedCollection.from && it.hasNext()) {
                    it.next();
                    this.index++;
                }
                // Only the upper bound is checked here, so an exhausted underlying iterator raises
                // its own exception from it.next().
                if (this.index < boundedCollection.to) {
                    this.index++;
                    obj = it.next();
                } else {
                    Errors.noSuchElement();
                }
                return obj;
            }
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1: {
                int i = this.index;
                // A second remove before a new element is produced does nothing, because index is
                // reset to -1 after each removal.
                if (i != -1) {
                    ((OffsetSource) this.source).stream.removeAt(i);
                    this.index = -1;
                }
                return;
            }
            case 2: {
                int i = this.index;
                if (i != -1) {
                    ((SourceBuffer) this.source).stream.discardAt(i);
                    this.index = -1;
                }
                return;
            }
            case 3:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
