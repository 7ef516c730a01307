// Stand-in: Guava's ImmutableCollection.Builder.expandedCapacity (package-private there): the
// array size for at least minCapacity elements, growing by half plus one.
package unnamed;

public final class Capacities {
    private Capacities() {
    }

    public static int expanded(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }
}
