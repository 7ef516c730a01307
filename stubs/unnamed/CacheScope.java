package unnamed;

/** Part of the Compose UI stand-in: Compose UI's CacheDrawScope, where a node builds what it draws for its size. */
public class CacheScope implements Density {
    public float density = 1f;
    public DrawCacheParams target;

    @Override
    public float getDensity() {
        return density;
    }

    /** onDrawBehind: the block draws behind the content. */
    public DrawOutcome onDraw(Object block) {
        return new DrawOutcome(block, false);
    }

    /** onDrawWithContent: the block draws the content itself, and around it. */
    public DrawOutcome drawWithContent(Object block) {
        return new DrawOutcome(block, true);
    }
}
