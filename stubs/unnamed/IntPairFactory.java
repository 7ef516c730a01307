// Stand-in: the factory of a pair of two ints that ProcessingContinuation's kind 2 builds (kotlin's Pair).
package unnamed;

public final class IntPairFactory {
    private IntPairFactory() {
    }

    public static kotlin.Pair<Integer, Integer> create(int first, int second) {
        return new kotlin.Pair<>(first, second);
    }
}
