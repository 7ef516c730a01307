package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in: kotlin.collections.toList of an array under the project's renamed name. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List copyToList(Object[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
