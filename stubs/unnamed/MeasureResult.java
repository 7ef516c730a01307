// Stand-in: what a lazy layout's measured-item provider gives for an item (Compose foundation's
// LazyLayoutMeasuredItem), under the name MeasuredItemNode returns.
package unnamed;

public interface MeasureResult {
}
