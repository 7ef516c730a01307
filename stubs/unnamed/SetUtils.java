package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in: kotlin's Set plus/minus of one element under the app's renamed name (the same as SetOps). */
public final class SetUtils {
    private SetUtils() {
    }

    public static LinkedHashSet plus(Set set, Object element) {
        return SetOps.plus(set, element);
    }

    public static LinkedHashSet minus(Set set, Object element) {
        return SetOps.minus(set, element);
    }
}
