// Stand-in: kotlin's renamed Intrinsics.areEqual (null-safe equality).
package unnamed;

import java.util.Objects;

public final class NullSafe {
    private NullSafe() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
