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
}
