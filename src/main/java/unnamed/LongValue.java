/*
 * Integer value in the CborValue family: equality compares the exact long, the hash mixes the type
 * code with the value, and toString prints the plain decimal number.
 */
package unnamed;

import java.util.Arrays;

public final class LongValue extends CborValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        CborValue other = (CborValue) obj;
        if (typeCode() != other.typeCode()) {
            return typeCode() - other.typeCode();
        }
        // Within one type code, values order by magnitude: for -1 and -5 the absolutes are 1 and
        // 5, giving -1, so -1 sorts before -5.
        long jAbs = Math.abs(this.value);
        long jAbs2 = Math.abs(((LongValue) other).value);
        if (jAbs < jAbs2) {
            return -1;
        }
        return jAbs > jAbs2 ? 1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LongValue.class != obj.getClass()) {
            return false;
        }
        return this.value == ((LongValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(typeCode()), Long.valueOf(this.value)});
    }

    @Override
    public final String toString() {
        return Long.toString(this.value);
    }

    @Override
    public final int typeCode() {
        // The type code depends only on the sign: negatives pass 32 to typeOf, all others 0.
        return CborValue.typeOf((byte) (this.value < 0 ? 32 : 0));
    }
}
