// Stand-in: a map of typed values (keyed by TypeKey) under the project's renamed name.
package unnamed;

import java.util.LinkedHashMap;

public final class ValueMap {
    public final LinkedHashMap map = new LinkedHashMap();
}
