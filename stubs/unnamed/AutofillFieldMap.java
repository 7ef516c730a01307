// Stand-in: Compose UI's AutofillTree (the autofill nodes of a composition by their ids).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class AutofillFieldMap {
    public final Map<Integer, Object> entries = new HashMap<>();
}
