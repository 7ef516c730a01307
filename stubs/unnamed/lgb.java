// Stand-in: Play services' renamed RegularImmutableSet holder; b is the empty set.
package unnamed;

public final class lgb {
    public static final ggb b = new ggb<>();

    private lgb() {
    }

    /** ImmutableSet.copyOf: a set of the collection's elements, in their order. */
    public static ggb o(java.util.Collection<?> elements) {
        return new ggb<>(elements.toArray());
    }
}
