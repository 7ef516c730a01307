/*
 * A 128-bit identifier kept as two longs. Ordering compares the high half first and looks at the
 * low half only on a tie, with both halves compared unsigned. Equality needs both halves equal,
 * and toString writes the 36-character dashed hex form.
 */
package unnamed;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {
    public final long mostSignificantBits;
    public final long leastSignificantBits;
    public static final Uuid NIL = new Uuid(0L, 0L);

    public Uuid(final long mostSignificantBits, final long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    // compares both halves as unsigned values
    @Override
    public final int compareTo(final Object o) {
        final Uuid uuid = (Uuid)o;
        uuid.getClass();
        if (this.mostSignificantBits != uuid.mostSignificantBits) {
            // Flipping the sign bit lets a signed compare give unsigned order. For example, -1L
            // becomes Long.MAX_VALUE and so sorts after 1L, which becomes Long.MIN_VALUE + 1.
            return Long.compare(this.mostSignificantBits ^ Long.MIN_VALUE, uuid.mostSignificantBits ^ Long.MIN_VALUE);
        }
        return Long.compare(this.leastSignificantBits ^ Long.MIN_VALUE, uuid.leastSignificantBits ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Uuid)) {
            return false;
        }
        final Uuid uuid = (Uuid)o;
        return this.mostSignificantBits == uuid.mostSignificantBits && this.leastSignificantBits == uuid.leastSignificantBits;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit XOR into 32 bits, so any Uuid whose two halves are equal
        // hashes to 0.
        return Long.hashCode(this.mostSignificantBits ^ this.leastSignificantBits);
    }

    @Override
    public final String toString() {
        final byte[] array = new byte[36];
        UuidBytes.writeHex(this.mostSignificantBits, array, 0, 0, 4);
        // Byte 45 is the ASCII hyphen; dashes at positions 8, 13, 18 and 23 split the output into
        // groups of 8, 4, 4, 4 and 12 hex digits.
        array[8] = 45;
        UuidBytes.writeHex(this.mostSignificantBits, array, 9, 4, 6);
        array[13] = 45;
        UuidBytes.writeHex(this.mostSignificantBits, array, 14, 6, 8);
        array[18] = 45;
        UuidBytes.writeHex(this.leastSignificantBits, array, 19, 0, 2);
        array[23] = 45;
        UuidBytes.writeHex(this.leastSignificantBits, array, 24, 2, 8);
        return StringUtils2.bytesToString(array);
    }
}
