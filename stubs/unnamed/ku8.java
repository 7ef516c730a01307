// Stand-in: the renamed base of SourceHolder (a Compose interaction that carries its source); it
// adds nothing to what SourceHolder holds. Its statics are Guava's index checks (SubListView), handed on to Guava's.
package unnamed;

import com.google.common.base.Preconditions;

public abstract class ku8 {
    public static int c(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static void j(int from, int to, int size) {
        Preconditions.checkPositionIndexes(from, to, size);
    }
}
