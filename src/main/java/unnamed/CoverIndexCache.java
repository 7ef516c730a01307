package unnamed;

import java.util.HashMap;

/**
 * The folder listings that EpubUtils2.resolveCoverPath has made, by folder (each a map of file
 * name to path), guarded by lock.
 */
public final class CoverIndexCache {
    public final HashMap cache = new HashMap();
    public final Mutex lock = new Mutex();
}
