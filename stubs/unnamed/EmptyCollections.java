package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in: kotlin's EmptyList under the project's renamed name. */
public final class EmptyCollections {
    public static final List list = Collections.emptyList();
    public static final List LIST = list;

    private EmptyCollections() {
    }
}
