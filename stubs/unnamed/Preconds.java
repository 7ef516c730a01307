// Stand-in: Guava's CollectPreconditions (package-private there) under a renamed name.
package unnamed;

public final class Preconds {
    private Preconds() {
    }

    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
