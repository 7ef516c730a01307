package unnamed;

/** The settings of the cached copies (DiskCache.config): the total size above which copies are deleted. */
public final class DiskCacheConfig {
    public final long maxSizeBytes;

    public DiskCacheConfig(long maxSizeBytes) {
        this.maxSizeBytes = maxSizeBytes;
    }
}
