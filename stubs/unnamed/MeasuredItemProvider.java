// Stand-in: Compose foundation's lazy grid measured-item provider base (LazyGridMeasuredItemProvider), under the
// name MeasuredItemNode extends: an item's placeables are its measurables (LazyMeasureScope.measureChildren)
// each measured with the constraints.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class MeasuredItemProvider {
    public final byte kind;

    protected MeasuredItemProvider(byte kind) {
        this.kind = kind;
    }

    /** LazyLayoutMeasureScope.measure(index, constraints): the item's placeables. */
    public static List measureRow(LazyMeasureScope scope, int index, long constraints) {
        List measurables = scope.measureChildren(index);
        List placeables = new ArrayList(measurables.size());
        for (Object measurable : measurables) {
            placeables.add(((MeasurableItem) measurable).measure(constraints));
        }
        return placeables;
    }

    /** The item at index, measured with the constraints and placed between the offsets. */
    public abstract MeasureResult measure(int index, int minOffset, int maxOffset, long constraints);
}
