// Stand-in: Compose foundation's ScrollScope under the app's renamed name: scrolls by a delta and
// answers how much of it was consumed.
package unnamed;

public interface ScrollTarget {
    float scrollBy(float delta);
}
