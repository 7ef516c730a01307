// Stand-in: protobuf's ProtobufArrayList (data holds count elements); EMPTY is the shared immutable empty list.
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * Array-backed list whose first count slots of data hold its elements; the shared EMPTY is
 * immutable, so callers get a mutable list from copyWithCapacity, and every mutator calls
 * ensureIsMutable before changing anything.
 */
public final class EmptyProtoList extends AbstractProtoList implements RandomAccess {
    public static final EmptyProtoList EMPTY = new EmptyProtoList(new Object[0], 0, false);

    public Object[] data;
    public int count;

    private EmptyProtoList(Object[] data, int count, boolean mutable) {
        this.data = data;
        this.count = count;
        this.mutable = mutable;
    }

    @Override
    public ProtoList copyWithCapacity(int capacity) {
        if (capacity < count) {
            throw new IllegalArgumentException();
        }
        return new EmptyProtoList(Arrays.copyOf(data, capacity), count, true);
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + count);
        }
        return data[index];
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        Object previous = get(index);
        data[index] = element;
        modCount++;
        return previous;
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        if (index < 0 || index > count) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + count);
        }
        if (count == data.length) {
            data = Arrays.copyOf(data, Math.max(10, count * 3 / 2 + 1));
        }
        System.arraycopy(data, index, data, index + 1, count - index);
        data[index] = element;
        count++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        Object removed = get(index);
        System.arraycopy(data, index + 1, data, index, count - index - 1);
        data[--count] = null;
        modCount++;
        return removed;
    }
}
