// Stand-in: Kotlin's boxed UInt (an unsigned 32-bit value held in an int), under a renamed name.
package unnamed;

public final class UintValue {
    public final int value;

    public UintValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(value);
    }
}
