// Stand-in: kotlin's listOf(element), a one-element list, under the renamed name PrefsActionDispatcher calls
// (kind 11 refuses to hide a shelf when the visible shelves are exactly that one).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class SetFactory {
    private SetFactory() {
    }

    public static List<Object> singleton(Object element) {
        return Collections.singletonList(element);
    }
}
