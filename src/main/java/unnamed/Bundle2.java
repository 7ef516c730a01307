package unnamed;

import java.util.HashMap;

/** The values a change notification carries, by name. */
public final class Bundle2 extends HashMap<String, Object> {
}
