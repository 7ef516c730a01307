package unnamed;

/** Drops what the app holds in memory (a reset does it once the database files are gone). */
public final class Flusher {
    private Flusher() {
    }

    /** Clears the in-memory cache under its lock, as onTrimMemory does. */
    public static void flush() {
        Mutex lock = MemoryCache.lock;
        lock.lock();
        try {
            MemoryCache.entries.clear();
        } finally {
            lock.unlock();
        }
    }
}
