/*
 * Holds one shared comparator, chosen once when the class initializes and not changed after.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;

public abstract class BytesComparatorHolder {
    public static final Comparator LEXICOGRAPHICAL_COMPARATOR;

    static {
        Comparator comparator;
        // Prefers the nested UnsafeComparator when it can be loaded.
        String str = BytesComparatorHolder.class.getName() + "$UnsafeComparator";
        try {
            Object[] enumConstants = Class.forName(str).getEnumConstants();
            Objects.requireNonNull(enumConstants);
            comparator = (Comparator) enumConstants[0];
        } catch (Throwable e) {
            // Any failure falls back here, whether the class is absent, not an enum (null
            // constants fail requireNonNull) or has no constants.
            comparator = z8b.INSTANCE;
        }
        LEXICOGRAPHICAL_COMPARATOR = comparator;
    }
}
