package unnamed;

/** Part of the Compose UI stand-in: Compose UI's Dp (a length in density-independent pixels), ordered by value. */
public final class FloatSize implements Comparable<FloatSize> {
    public final float value;

    public FloatSize(float value) {
        this.value = value;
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
}
