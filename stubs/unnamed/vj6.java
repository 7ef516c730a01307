package unnamed;

/** Stand-in: renamed Kotlin collection helpers; z0 is the union of a set and more elements, in order. */
public final class vj6 {
    private vj6() {
    }

    public static java.util.Set z0(java.util.Set set, Iterable elements) {
        java.util.LinkedHashSet out = new java.util.LinkedHashSet(set);
        for (Object e : elements) {
            out.add(e);
        }
        return out;
    }

    /** minus: the set's elements that are not among elements, in order. */
    public static java.util.Set y0(java.util.Set set, Iterable elements) {
        java.util.LinkedHashSet out = new java.util.LinkedHashSet(set);
        for (Object e : elements) {
            out.remove(e);
        }
        return out;
    }
}
