// Stand-in: the Kotlin runtime's shared empty list (renamed gx1; a is the instance).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class gx1 {
    public static final List a = Collections.emptyList();

    private gx1() {
    }
}
