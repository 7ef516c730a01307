// Stand-in for a per-class value cache (renamed ClassCache): computes a class's value once.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ClassCache {
    public final byte kind;
    public final ConcurrentHashMap<Class<?>, Object> values = new ConcurrentHashMap<>();

    public ClassCache(byte kind) {
        this.kind = kind;
    }
}
