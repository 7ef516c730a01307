// Stand-in: Guava's Preconditions.checkElementIndex under a renamed name; hands on to Guava's.
package unnamed;

public final class IndexChecks {
    private IndexChecks() {
    }

    public static int checkIndex(int index, int size) {
        return com.google.common.base.Preconditions.checkElementIndex(index, size);
    }
}
