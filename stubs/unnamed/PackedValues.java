// Stand-in: equality of Compose's packed value classes (Size, Offset) under the name the code gives it.
package unnamed;

public final class PackedValues {
    private PackedValues() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
