// Stand-in: Compose foundation's LazyGridMeasuredItem (one measured grid item: its index, key, size, spacing,
// placeables and constraints), under the name MeasuredItemNode builds; the UI stand-in places no item itself.
package unnamed;

import java.util.List;

/**
 * Only keeps each constructor argument in a public final field, unlike Compose's
 * LazyGridMeasuredItem, which also works out its sizes and positions and places its placeables.
 */
public final class MeasuredItem implements MeasureResult {
    public final int index;
    public final Object key;
    public final int mainSize;
    public final int spacing;
    public final LayoutDirection layoutDirection;
    public final int minWidth;
    public final int maxWidth;
    public final List placeables;
    public final long itemConstraints;
    public final Object contentType;
    public final MeasureCache animator;
    public final long constraints;
    public final int minOffset;
    public final int maxOffset;

    public MeasuredItem(int index, Object key, int mainSize, int spacing, LayoutDirection layoutDirection,
            int minWidth, int maxWidth, List placeables, long itemConstraints, Object contentType,
            MeasureCache animator, long constraints, int minOffset, int maxOffset) {
        this.index = index;
        this.key = key;
        this.mainSize = mainSize;
        this.spacing = spacing;
        this.layoutDirection = layoutDirection;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.placeables = placeables;
        this.itemConstraints = itemConstraints;
        this.contentType = contentType;
        this.animator = animator;
        this.constraints = constraints;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
    }
}
