package unnamed;

/** Stand-in: what Compose UI's span styling reads typefaces through (its entry is a CacheEntry). */
public final class TypefaceCache {
    public final Object entry;

    public TypefaceCache(Object entry) {
        this.entry = entry;
    }
}
