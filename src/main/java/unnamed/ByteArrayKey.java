/*
 * Key that combines the inherited text with a byte array and compares the array by its contents,
 * not by identity.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey extends NamedItem {
    public final byte[] data;

    public ByteArrayKey(byte[] data, String text) {
        super(text);
        this.data = data;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o != null) {
                Class type = o.getClass();
                // Requires the exact class, so an instance of any other NamedItem subclass is
                // never equal.
                if (ByteArrayKey.class == type) {
                    ByteArrayKey key = (ByteArrayKey) o;
                    if (text.equals(key.text) && Arrays.equals(data, key.data)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With a text hash of 0 and a null array, Arrays.hashCode gives 0 and the result is 527 *
        // 31 = 16337. The array is held by reference, so changing its contents later changes the
        // hash.
        int hash = (text.hashCode() + 527) * 31;
        return Arrays.hashCode(data) + hash;
    }
}
