package unnamed;

/** Stand-in: renamed Kotlin collection helpers; t0 is the size of a collection, or a default for other iterables. */
public final class yr0 {
    private yr0() {
    }

    public static int t0(Iterable elements, int defaultSize) {
        return elements instanceof java.util.Collection ? ((java.util.Collection) elements).size() : defaultSize;
    }
}
