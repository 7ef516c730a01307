// Stand-in for Firestore's reference-set internals under the renamed names that MultiTypeHolder's
// reference-set role calls: an immutable sorted set (ImmutableSortedSet) with an iterator from a
// key, the document key (DocumentKey, a path) and the key-with-target-id reference (DocumentReference)
// with its two orders (by key, then id; by id, then key).
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/** An immutable sorted set: add and remove give a new set. */
public final class EntryTree {
  final List items;
  final Comparator comparator;

  public EntryTree(List items, Comparator comparator) {
    this.items = items;
    this.comparator = comparator;
  }

  private int lowerBound(Object key) {
    int lo = 0;
    int hi = items.size();
    while (lo < hi) {
      int mid = (lo + hi) >>> 1;
      if (comparator.compare(items.get(mid), key) < 0) {
        lo = mid + 1;
      } else {
        hi = mid;
      }
    }
    return lo;
  }

  public EntryTree add(Object item) {
    int at = lowerBound(item);
    if (at < items.size() && comparator.compare(items.get(at), item) == 0) {
      return this;
    }
    ArrayList copy = new ArrayList<>(items);
    copy.add(at, item);
    return new EntryTree(Collections.unmodifiableList(copy), comparator);
  }

  public EntryTree remove(Object item) {
    int at = lowerBound(item);
    if (at == items.size() || comparator.compare(items.get(at), item) != 0) {
      return this;
    }
    ArrayList copy = new ArrayList<>(items);
    copy.remove(at);
    return new EntryTree(Collections.unmodifiableList(copy), comparator);
  }

  /** The items from the first one at or after the key. */
  public TreeCursor find(Object key) {
    return new TreeCursor(items.subList(lowerBound(key), items.size()).iterator());
  }
}

final class TreeCursor {
  final Iterator iterator;

  TreeCursor(Iterator iterator) {
    this.iterator = iterator;
  }

  Object next() {
    return iterator.next();
  }
}

/** A document's key: its path segments, ordered segment by segment. */
final class KeyValue implements Comparable<KeyValue> {
  static final Comparator BY_PATH = Comparator.naturalOrder();
  static final EntryTree EMPTY_TREE = new EntryTree(Collections.EMPTY_LIST, BY_PATH);
  final List<String> segments;

  KeyValue(List<String> segments) {
    this.segments = segments;
  }

  /** The empty path, before every other key. */
  static KeyValue min() {
    return new KeyValue(Collections.emptyList());
  }

  @Override
  public int compareTo(KeyValue other) {
    int n = Math.min(segments.size(), other.segments.size());
    for (int i = 0; i < n; i++) {
      int c = segments.get(i).compareTo(other.segments.get(i));
      if (c != 0) {
        return c;
      }
    }
    return Integer.compare(segments.size(), other.segments.size());
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof KeyValue && segments.equals(((KeyValue) o).segments);
  }

  @Override
  public int hashCode() {
    return segments.hashCode();
  }

  @Override
  public String toString() {
    return String.join("/", segments);
  }
}

/** A reference from a target (index) to a document key. */
final class EntryKey {
  static final Comparator<EntryKey> BY_KEY =
      (a, b) -> {
        int c = a.key.compareTo(b.key);
        return c != 0 ? c : Integer.compare(a.index, b.index);
      };
  static final Comparator<EntryKey> BY_VALUE =
      (a, b) -> {
        int c = Integer.compare(a.index, b.index);
        return c != 0 ? c : a.key.compareTo(b.key);
      };
  final KeyValue key;
  final int index;

  EntryKey(KeyValue key, int index) {
    this.key = key;
    this.index = index;
  }
}
