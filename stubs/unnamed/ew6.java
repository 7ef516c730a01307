// Renamed kotlin.text StringsKt, handed on to the served kotlin-stdlib.
package unnamed;

import kotlin.text.StringsKt;

public final class ew6 {
    private ew6() {
    }

    // isBlank
    public static boolean n1(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
