package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The themes kept by key; a confirmed removal drops one (DeferredAction3 kind 19). */
public final class ThemeSource {
    public final Map<String, Object> themes = new LinkedHashMap<>();

    public synchronized void remove(String key) {
        themes.remove(key);
    }
}
