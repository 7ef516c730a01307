// Stand-in: the image loading library's ImageLoader (its memory cache, cleared when a newly granted
// folder may make images readable that were not before).
package unnamed;

public interface ImageLoader2 {
    MemoryCache2 getMemoryCache();
}
