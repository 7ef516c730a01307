// Stand-in for the containers that MultiTypeHolder's kinds 21 and 22 are made with (a table keyed
// by a byte tag with its int map; a growable list of references with the queue that reports the
// cleared ones, as Compose's weak cache holds them) under the renamed names it calls. Only their
// constructors are called.
package unnamed;

import java.lang.ref.Reference;
import java.util.HashMap;

public class ByteTable {
  final byte tag;

  public ByteTable(byte tag) {
    this.tag = tag;
  }
}

class IntMap extends HashMap<Integer, Object> {
  IntMap(int capacity) {
    super(capacity);
  }
}

class ReferenceList {
  Reference[] items;
  int size;

  ReferenceList(Reference[] items) {
    this.items = items;
  }
}
