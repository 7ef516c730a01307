package unnamed;

/** Part of the Compose UI stand-in: Compose UI's Dp (a length in density-independent pixels), ordered by value. */
public final class FloatSize implements Comparable<FloatSize> {
    public final float value;
    /** value under the name Kotlin callers compiled to. */
    public final float a;
    /** value under the name the toolbars read a scope's width by. */
    public final float width;

    public FloatSize(float value) {
        this.value = value;
        this.a = value;
        this.width = value;
    }

    /** Dp equality of two raw values. */
    /** c under the name FloatWrapper calls it by. */
    public static boolean approxEquals(float first, float second) {
        return c(first, second);
    }

    public static boolean c(float first, float second) {
        return first == second;
    }

    /** Dp compareTo of two raw values. */
    public static int b(float first, float second) {
        return Float.compare(first, second);
    }

    @Override
    public int compareTo(FloatSize other) {
        return Float.compare(value, other.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FloatSize && ((FloatSize) o).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return value + ".dp";
    }

    /** Float.compare under this merged name. */
    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
