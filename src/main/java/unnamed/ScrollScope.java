package unnamed;

/** Compose's nested scroll scope: scrolls by a delta from a source and gives the part that was consumed. */
public interface ScrollScope {
    float scrollBy(ScrollDirection source, float delta);
}
