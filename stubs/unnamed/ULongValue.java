// Stand-in: Kotlin's boxed ULong (an unsigned 64-bit value held in a long), under a renamed name.
package unnamed;

public final class ULongValue {
    public final long value;

    public ULongValue(long value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(value);
    }
}
