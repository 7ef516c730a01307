// Stand-in: the collection internals CursorIterator walks, under their renamed names (the libraries that hold them
// are not served here): an array-backed sorted map (nq: keys a, values b, Firebase's ArraySortedMap), a source that
// counts down (CountdownSource) yielding tagged values, a hash table's entry set (HashEntrySet over PackedTable), a
// slice of a backing array (ArraySlice over BackingArray) and an iterable that caches what its iterator gave
// (CachingIterable). Each iterates through CursorIterator with its kind.
package unnamed;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

/** An array-backed sorted map: its keys and values in order. */
class nq implements Iterable {
    final Object[] a;
    final Object[] b;

    nq(Object[] keys, Object[] values) {
        this.a = keys;
        this.b = values;
    }

    @Override
    public Iterator iterator() {
        return new CursorIterator(this, 0);
    }
}

/** A source of count values, walked from the last down to the first. */
class CountdownSource implements Iterable {
    final int count;

    CountdownSource(int count) {
        this.count = count;
    }

    @Override
    public Iterator iterator() {
        return new CursorIterator(this);
    }
}

/** A value a countdown gives, by its kind. */
final class TaggedValue {
    final byte kind;

    TaggedValue(byte kind) {
        this.kind = kind;
    }
}

/** A hash table's entries: size of them, the slot of each, and the entry at a slot. */
final class PackedTable {
    final int[] slots;
    final Object[] entries;
    final int size;

    PackedTable(int[] slots, Object[] entries, int size) {
        this.slots = slots;
        this.entries = entries;
        this.size = size;
    }

    Object entryAt(int slot) {
        return entries[slot];
    }
}

/** A hash table's entry set (kind 2). */
final class HashEntrySet extends AbstractCollection {
    final Object table;

    HashEntrySet(PackedTable table) {
        this.table = table;
    }

    @Override
    public Iterator iterator() {
        return new CursorIterator(this, (byte) 2);
    }

    @Override
    public int size() {
        return ((PackedTable) table).size;
    }
}

/** The array behind a slice. */
final class BackingArray {
    final Object[] elements;

    BackingArray(Object[] elements) {
        this.elements = elements;
    }
}

/** The elements of a backing array from startIndex until endIndex (kind 3). */
final class ArraySlice extends AbstractCollection {
    final BackingArray backing;
    private final int start;
    private final int end;

    ArraySlice(BackingArray backing, int start, int end) {
        this.backing = backing;
        this.start = start;
        this.end = end;
    }

    int startIndex() {
        return start;
    }

    int endIndex() {
        return end;
    }

    @Override
    public Iterator iterator() {
        return new CursorIterator(this, (byte) 3);
    }

    @Override
    public int size() {
        return end - start;
    }
}

/** An iterable over an iterator's elements, kept as they come so each of its iterators sees them all (kind 4). */
final class CachingIterable extends AbstractCollection {
    final ArrayList cache = new ArrayList();
    final Iterator source;

    CachingIterable(Iterator source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return new CursorIterator(this, (byte) 4);
    }

    @Override
    public int size() {
        while (source.hasNext()) cache.add(source.next());
        return cache.size();
    }
}
