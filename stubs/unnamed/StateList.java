// Stand-in: Compose's MutableVector (content array and size).
package unnamed;

import java.util.Arrays;

public final class StateList {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }

    public int getSize() {
        return size;
    }

    public boolean isNotEmpty() {
        return size > 0;
    }

    /** The number of items (as a List's size). */
    public int size() {
        return size;
    }

    /** A list iterator over the items, in order. */
    public java.util.ListIterator listIterator() {
        return new StateListIterator(this, 0);
    }

    /** Drops the items from index on (the list keeps its first index items). */
    public void removeFrom(int index) {
        for (int i = index; i < size; i++) {
            content[i] = null;
        }
        size = Math.min(size, index);
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public boolean contains(Object item) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(content[i], item)) {
                return true;
            }
        }
        return false;
    }

    /** Removes the item at index; the later ones move up. */
    public void removeAt(int index) {
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
    }
}
