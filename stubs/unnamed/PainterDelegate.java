package unnamed;

/** Part of the Compose UI stand-in: Compose UI's CacheDrawModifierNode, which runs onBuildDrawCache in its cache scope. */
public class PainterDelegate {
    public final CacheScope cacheScope;
    public final Object onBuildDrawCache;

    public PainterDelegate(CacheScope cacheScope, Object onBuildDrawCache) {
        this.cacheScope = cacheScope;
        this.onBuildDrawCache = onBuildDrawCache;
    }
}
