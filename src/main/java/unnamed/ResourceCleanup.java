package unnamed;

/**
 * What the main activity frees when it finishes: the decoded data held in memory, and the cached
 * document copies beyond their size limit (keep, when given, stays).
 */
public final class ResourceCleanup {
    private ResourceCleanup() {
    }

    public static void release(BookFile2 keep) {
        Mutex lock = MemoryCache.lock;
        lock.lock();
        try {
            MemoryCache.entries.clear();
        } finally {
            lock.unlock();
        }
        DiskCache.trimToLimit(keep);
    }
}
