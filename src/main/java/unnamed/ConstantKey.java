/*
 * Every ConstantKey equals every other and shares one hash, so all instances act as one key.
 */
package unnamed;

import java.util.Objects;

public final class ConstantKey implements Key {
    @Override
    public final boolean equals(Object other) {
        return other instanceof ConstantKey;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(ConstantKey.class);
    }
}
