/*
 * Null-aware equality: two nulls are equal, otherwise a.equals(b).
 */
package unnamed;

import java.util.Objects;

public abstract class ValueEquality {
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
