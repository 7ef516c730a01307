package unnamed;

/** Stand-in: Compose UI's typeface resolution state for spans: the font resolver and the last slot of a changing result. */
public final class CacheEntry {
    public final Object resolver;
    public CacheSlot slot;

    public CacheEntry(Object resolver) {
        this.resolver = resolver;
    }
}
