/*
 * Merges an existing byte array with an expected one: when their contents are equal the existing
 * array instance is kept, and otherwise the expected array replaces it. The key is ignored.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ByteArrayMerger implements BiFunction {
    public final byte[] expected;

    public ByteArrayMerger(byte[] value) {
        this.expected = value;
    }

    @Override
    public final Object apply(Object key, Object value) {
        byte[] valueToCheck = (byte[]) value;
        byte[] expected = this.expected;
        return Arrays.equals(valueToCheck, expected) ? valueToCheck : expected;
    }
}
