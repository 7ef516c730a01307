// Stand-in: Guava's UnsignedBytes pure-Java lexicographical comparator (renamed), the fallback of
// BytesComparatorHolder; hands on to the served Guava's comparator.
package unnamed;

import java.util.Comparator;

public enum z8b implements Comparator<byte[]> {
    INSTANCE;

    @Override
    public int compare(byte[] left, byte[] right) {
        return com.google.common.primitives.UnsignedBytes.lexicographicalComparator().compare(left, right);
    }
}
