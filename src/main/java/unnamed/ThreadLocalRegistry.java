/*
 * Holds process-wide state created once at class load: a ThreadLocal with a separate value per
 * thread, a WeakHashMap whose keys do not keep their objects alive, and a plain lock object.
 */
package unnamed;

import java.util.WeakHashMap;

public abstract class ThreadLocalRegistry {
    public static final ThreadLocal threadLocal;
    public static final WeakHashMap weakCache;
    public static final Object lock;

    static {
        ThreadLocal threadLocal2 = new ThreadLocal<>();
        threadLocal = threadLocal2;
        weakCache = new WeakHashMap<>(0);
        lock = new Object();
    }
}
