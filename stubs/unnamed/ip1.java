package unnamed;

/** Stand-in: Compose UI's Dp under its renamed name (a is the value). */
public final class ip1 implements Comparable<ip1> {
    public final float a;

    public ip1(float value) {
        this.a = value;
    }

    @Override
    public int compareTo(ip1 other) {
        return Float.compare(a, other.a);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ip1 && ((ip1) other).a == a;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(a);
    }

    /** Dp.toString of a value. */
    public static String d(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
