/*
 * Splits i1 into parts separated by gap i2. The count is as many parts as fit at density.t0(90f)
 * each, but at least one. For example, t0 270, i1 1000 and i2 30 give 1030 / 300 = 3.
 */
package unnamed;

import java.util.ArrayList;

public final class ListSpacing implements ko2 {
    @Override
    public final ArrayList a(bj1 density, int i1, int i2) {
        return AppUiUtils.splitIntoParts(i1, Math.max((i1 + i2) / (density.t0(90.0f) + i2), 1), i2);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ListSpacing && FloatSize.c(90.0f, 90.0f);
    }

    // Float.hashCode(90.0f)
    @Override
    public final int hashCode() {
        return 1119092736;
    }
}
