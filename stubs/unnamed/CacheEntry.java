package unnamed;

/** Stand-in: Compose UI's typeface resolution state for spans: the font resolver and the last slot of a changing result. */
public final class CacheEntry {
    public final Object resolver;
    public CacheSlot slot;
    /** The value kept under this entry (the results of PageCache.cache). */
    public Object value;

    public CacheEntry(Object resolver) {
        this.resolver = resolver;
    }
}
