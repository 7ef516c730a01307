// Stand-in: the shrinker's helper for enums kept as ints (constants numbered from 1).
package unnamed;

public final class IntEnums {
    private IntEnums() {
    }

    public static int ordinal(int value) {
        return value - 1;
    }
}
