package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** Entries by key, read and written under one lock. */
public final class Registry {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map map = new LinkedHashMap();

    public Object get(Object key) {
        lock.lock();
        try {
            return map.get(key);
        } finally {
            lock.unlock();
        }
    }
}
