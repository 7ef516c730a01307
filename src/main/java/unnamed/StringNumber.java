/*
 * Number that keeps the text it was given and parses it again on each numeric conversion. equals
 * and hashCode compare the raw text, so 1 and 1.0 are unequal even though they convert to the same
 * value.
 */
package unnamed;

import java.math.BigDecimal;

public final class StringNumber extends Number {
    public final String value;

    public StringNumber(String value) {
        this.value = value;
    }

    @Override
    public final double doubleValue() {
        return Double.parseDouble(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StringNumber) {
            StringNumber other = (StringNumber) obj;
            return this.value.equals(other.value);
        }
        return false;
    }

    @Override
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final int intValue() {
        String str = this.value;
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException e) {
            try {
                // For values outside int range, the long is cast and only its low 32 bits are
                // kept, so 4294967297 gives 1.
                return (int) Long.parseLong(str);
            } catch (NumberFormatException e2) {
                // Decimal and exponent text ends up here and is truncated toward zero: 3.9 gives 3
                // and 1e3 gives 1000. Text that is not a number throws NumberFormatException from
                // BigDecimal.
                return new BigDecimal(str).intValue();
            }
        }
    }

    @Override
    public final long longValue() {
        String str = this.value;
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException e) {
            return new BigDecimal(str).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
