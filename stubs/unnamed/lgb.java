// Stand-in: Play services' renamed RegularImmutableSet holder; b is the empty set.
package unnamed;

public final class lgb {
    public static final ggb b = new ggb<>();

    private lgb() {
    }
}
