// Stand-in: the image loading library's MemoryCache.
package unnamed;

public interface MemoryCache2 {
    void clear();
}
