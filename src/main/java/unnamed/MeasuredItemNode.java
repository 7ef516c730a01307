/*
 * Measures one lazy-list item at a given index and wraps the result in a MeasuredItem. measure
 * forwards to measureItem with the spacing captured at construction. measureItem reads the item's
 * key and content type from itemProvider and measures its row through measureRow. It takes the
 * main-axis size from the fixed width, or failing that the fixed height, of the constraints. It
 * then combines these with the stored width bounds, the stored constraints, the layout direction
 * and the measure cache.
 */
package unnamed;

import java.util.List;

public final class MeasuredItemNode extends MeasuredItemProvider {
    public final LazyMeasureScope measureScope;
    public final ViewModelHolder sizeHelper;
    public final int minWidth;
    public final int maxWidth;
    public final long constraints;
    public final ItemProviderHolder itemProvider;
    public final LazyMeasureScope measurables;
    public final int spacing;

    public MeasuredItemNode(ItemProviderHolder itemProvider, LazyMeasureScope measurables, int spacing, ViewModelHolder sizeHelper, int minWidth, int maxWidth, long constraints) {
        super((byte)3);
        // measureScope and measurables are both set from the same argument, so they refer to one
        // object.
        this.measureScope = measurables;
        this.sizeHelper = sizeHelper;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.constraints = constraints;
        this.itemProvider = itemProvider;
        this.measurables = measurables;
        this.spacing = spacing;
    }

    public final MeasuredItem measureItem(int index, long constraints, int minOffset, int maxOffset, int spacing) {
        ItemProviderHolder provider = this.itemProvider;
        Object key = provider.getKey(index);
        Object type = provider.content.getType(index);
        List placeables = measureRow(measurables, index, constraints);

        int mainSize;
        // Fixed width is preferred. Otherwise the constraints are expected to have a fixed height,
        // and throwIllegalArgument is invoked when they do not.
        if (PackedConstraints.hasFixedWidth(constraints)) {
            mainSize = PackedConstraints.fixedWidth(constraints);
        } else {
            if (!PackedConstraints.hasFixedHeight(constraints)) {
                Preconditions2.throwIllegalArgument("does not have fixed height");
            }
            mainSize = PackedConstraints.fixedHeight(constraints);
        }

        LayoutDirection layoutDirection = measureScope.delegate.getLayoutDirection();
        MeasureCache cache = sizeHelper.cache;
        int maxWidth2 = this.maxWidth;
        // this.constraints, set at construction, and the per-call constraints parameter are
        // separate values. Both go to MeasuredItem, at different argument positions.
        long itemConstraints = this.constraints;
        int minWidth2 = this.minWidth;

        return new MeasuredItem(index, key, mainSize, spacing, layoutDirection, minWidth2, maxWidth2, placeables, itemConstraints, type, cache, constraints, minOffset, maxOffset);
    }

    @Override
    public final MeasureResult measure(int index, int minOffset, int maxOffset, long constraints) {
        // Argument order differs: measure takes constraints last, while measureItem takes them
        // second.
        return measureItem(index, constraints, minOffset, maxOffset, this.spacing);
    }
}
