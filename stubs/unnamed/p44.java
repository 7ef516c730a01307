package unnamed;

/** Stand-in: renamed Kotlin collection helpers; Z0 is the map capacity for an expected size, g1 toMap of pairs. */
public final class p44 {
    private p44() {
    }

    public static int Z0(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75F + 1.0F) : Integer.MAX_VALUE;
    }

    /** toMap of a list of pairs (c15), in order. */
    public static java.util.Map g1(Iterable pairs) {
        java.util.Map map = new java.util.LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((c15) pair).a, ((c15) pair).b);
        }
        return map;
    }
}
