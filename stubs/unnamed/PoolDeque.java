// Stand-in for kotlin's ArrayDeque under the renamed name of MultiTypeHolder's per-thread object
// pool (with DefaultProducer, the producer of a new empty deque).
package unnamed;

import java.util.ArrayList;

public final class PoolDeque {
  private final ArrayList<Object> items = new ArrayList<>();
  public int size;

  public void addFirst(Object item) {
    items.add(0, item);
    size = items.size();
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  /** Takes the item at the index out of the deque. */
  public Object getAt(int index) {
    Object item = items.remove(index);
    size = items.size();
    return item;
  }
}

/** The producers of new objects by kind; kind 12 gives an empty pool deque. */
final class DefaultProducer implements Producer {
  final byte kind;

  DefaultProducer(byte kind) {
    this.kind = kind;
  }

  @Override
  public Object invoke() {
    return new PoolDeque();
  }
}
