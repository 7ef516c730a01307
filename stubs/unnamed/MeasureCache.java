// Stand-in: Compose foundation's LazyLayoutItemAnimator (a lazy layout's item placement animations), under the
// name the grid's measured items take it; the UI stand-in animates no placement.
package unnamed;

public final class MeasureCache {
}
