package unnamed;

import java.util.LinkedHashMap;

/** The app's in-memory cache; ObviVanApp.onTrimMemory clears it under its lock when memory runs low. */
public final class MemoryCache {
    public static final Mutex lock = new Mutex(8);
    public static final LinkedHashMap entries = new LinkedHashMap();

    private MemoryCache() {
    }
}
