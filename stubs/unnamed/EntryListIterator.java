// Stand-in: kotlin's read-only list iterator (AbstractList's ListIteratorImpl) under the renamed name
// the project calls: it walks the list from the given index.
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class EntryListIterator implements ListIterator {
  private final List list;
  private int index;

  /**
   * Kotlin's iterator checks the start index against the list's size and throws
   * IndexOutOfBoundsException when it is outside 0..size; this stub takes any index without a
   * check.
   */
  public EntryListIterator(List list, int index) {
    this.list = list;
    this.index = index;
  }

  @Override
  public boolean hasNext() {
    return index < list.size();
  }

  @Override
  public Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return list.get(index++);
  }

  @Override
  public boolean hasPrevious() {
    return index > 0;
  }

  @Override
  public Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return list.get(--index);
  }

  @Override
  public int nextIndex() {
    return index;
  }

  @Override
  public int previousIndex() {
    return index - 1;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public void set(Object o) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  @Override
  public void add(Object o) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
