// Stand-in for androidx.collection's object-to-int map (MutableObjectIntMap, with its empty
// instance) and the linked scatter set that MultiTypeHolder's duplicate limiter walks, under the
// renamed names it calls.
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/** Keys with an int each; find gives a key's slot, values holds the ints by slot. */
public class MapTable {
  private final ArrayList<Object> keys = new ArrayList<>();
  public int[] values = new int[8];

  public void clear() {
    keys.clear();
  }

  /** The key's slot, or -1. */
  public int find(Object key) {
    for (int i = 0; i < keys.size(); i++) {
      if (Objects.equals(keys.get(i), key)) {
        return i;
      }
    }
    return -1;
  }

  public void put(int value, Object key) {
    int slot = find(key);
    if (slot < 0) {
      slot = keys.size();
      keys.add(key);
      if (slot == values.length) {
        values = java.util.Arrays.copyOf(values, slot * 2);
      }
    }
    values[slot] = value;
  }
}

final class MapTables {
  static final MapTable EMPTY = new MapTable();

  private MapTables() {}
}

/** Maps an element to the key it is counted or compared by. */
interface KeyMapper {
  Object map(Object element);
}

/**
 * Elements in insertion order: links[i] holds the next index in bits 31..61 and the previous in
 * bits 0..30; Integer.MAX_VALUE ends the chain.
 */
final class LinkedStore {
  static final long END = Integer.MAX_VALUE;
  Object[] elements = new Object[8];
  long[] links = new long[8];
  int head = Integer.MAX_VALUE;
  int tail = Integer.MAX_VALUE;
  int size;

  void add(Object element) {
    if (size == elements.length) {
      elements = java.util.Arrays.copyOf(elements, size * 2);
      links = java.util.Arrays.copyOf(links, size * 2);
    }
    int index = size++;
    elements[index] = element;
    links[index] = (END << 31) | (tail & 0x7fffffffL);
    if (tail == Integer.MAX_VALUE) {
      head = index;
    } else {
      links[tail] = (links[tail] & 0x7fffffffL) | ((long) index << 31);
    }
    tail = index;
  }

  int indexOf(Object element) {
    for (int i = head; i != Integer.MAX_VALUE; i = (int) (links[i] >> 31 & 0x7fffffffL)) {
      if (Objects.equals(elements[i], element)) {
        return i;
      }
    }
    return -1;
  }

  void unlink(int index) {
    int next = (int) (links[index] >> 31 & 0x7fffffffL);
    int prev = (int) (links[index] & 0x7fffffffL);
    if (prev == Integer.MAX_VALUE) {
      head = next;
    } else {
      links[prev] = (links[prev] & 0x7fffffffL) | ((long) next << 31);
    }
    if (next == Integer.MAX_VALUE) {
      tail = prev;
    } else {
      links[next] = (links[next] & (0x7fffffffL << 31)) | (prev & 0x7fffffffL);
    }
    elements[index] = null;
  }
}

/** A set view over a linked store. */
final class LinkedSetView {
  final LinkedStore store;

  LinkedSetView(LinkedStore store) {
    this.store = store;
  }

  boolean remove(Object element) {
    int index = store.indexOf(element);
    if (index < 0) {
      return false;
    }
    store.unlink(index);
    return true;
  }
}
