// Stand-in: Kotlin's equality of two packed values (value classes over Long, such as Color).
package unnamed;

public final class LongEquality {
    private LongEquality() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
