// Stand-in: a renamed vector of two parts (b, the part read first, and c, the part after it) that
// PersistentVectorIterator reads by index; a part tells its size (a0) and its element at an index (d0).
package unnamed;

import java.util.List;

public final class lc8 {
    public final Part b;
    public final Part c;

    public lc8(List first, List rest) {
        this.b = new Part(first);
        this.c = new Part(rest);
    }

    public static final class Part {
        private final List items;

        public Part(List items) {
            this.items = items;
        }

        public int a0() {
            return items.size();
        }

        public Object d0(int index) {
            return items.get(index);
        }
    }
}
