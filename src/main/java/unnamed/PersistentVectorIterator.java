package unnamed;

import java.util.Iterator;

/**
 * Iterates over the elements at the positions marked in a bit mask, reading them from the
 * vector's two backing lists and casting each one to the element type.
 */
public final class PersistentVectorIterator implements Iterator<Object> {
  public final lc8 vector;

  public final t98 elementType;

  public int index;

  public int bits;

  /**
   * Constructs a new iterator over the given vector.
   *
   * @param vector      The vector to iterate over.
   * @param elementType The type of elements in the vector.
   * @param startIndex  The first index in the low five bits; the bits above mark the following indices.
   */
  public PersistentVectorIterator(lc8 vector, t98 elementType, int startIndex) {
    this.vector = vector;
    this.elementType = elementType;
    int clearedLowCount = startIndex & 0x1F;
    this.index = clearedLowCount;
    this.bits = startIndex >>> (clearedLowCount + 5);
  }

  @Override
  public boolean hasNext() {
    return index >= 0;
  }

  @Override
  public Object next() {
    int currentIndex = index;
    lc8 vector = this.vector;
    final var tail = vector.b;
    final var size = tail.a0();
    Object element = ((currentIndex >= size) ? vector.c.d0(currentIndex - size) : tail.d0(currentIndex));
    var nextElement = elementType.b.cast(element);
    final var currentBits = bits;
    if (currentBits != 0) {
      final var tScale = Integer.numberOfTrailingZeros(currentBits) + 1;
      bits = bits >>> tScale;
      index += tScale;
    } else {
      index = -1;
    }
    return nextElement;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
