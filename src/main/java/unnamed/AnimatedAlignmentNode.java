/*
 * Layout node that measures its child as a square and places it at an offset along one axis, with
 * the size and the offset both driven by animation coroutines launched on the node's scope. Each
 * measure computes target values and launches an animation only when an animatable's target
 * differs from them. Layout uses the animatable's current size when one exists.
 */
package unnamed;

public final class AnimatedAlignmentNode extends NodeLink implements MeasuringNode {

    public ImageSource target;
    public boolean isReversed;
    public ImageSizeProvider sizeProvider;
    public boolean skipAnimation;
    public ThumbAnimatable xAnimatable;
    public ThumbAnimatable yAnimatable;
    public float lastOffset;
    public float lastSize;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        CoroutineHelpers.createStateFlowDefault(getScope(), null, null, new AttachBlock(this, null, (byte) 4), 3);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        float edgeOffset = CoroutineHelpers.borderWidth;
        // A child with nonzero intrinsic width and height at the maximum constraints selects
        // activeSize, and so does isReversed; otherwise inactiveSize is used. skipAnimation
        // overrides both with iconSize.
        int hasBounds = 0;
        if (measurable.intrinsicForWidth(PackedConstraints.maxWidth(constraints)) != 0 && measurable.intrinsicForHeight(PackedConstraints.maxHeight(constraints)) != 0) {
            hasBounds = 1;
        }
        float heightEdge;
        if (this.skipAnimation) {
            heightEdge = CoroutineHelpers.iconSize;
        } else {
            heightEdge = (hasBounds != 0 || this.isReversed) ? TrackDimensions.activeSize : TrackDimensions.inactiveSize;
        }
        float sizePx = scope.toPx(heightEdge);
        ThumbAnimatable flowCollector3 = this.yAnimatable;
        // Uses the animating size when yAnimatable exists and the target otherwise; the float is
        // truncated to an int, and the child is then forced to exactly that square.
        int fontSize = (int) (flowCollector3 != null ? ((Number) flowCollector3.currentValue()).floatValue() : sizePx);
        if (fontSize < 0) {
            Checks.requireFailed("width and height must be >= 0");
        }
        AlignedPlaceable placeable = measurable.measure(PackedConstraints.of(fontSize, fontSize, fontSize, fontSize));
        // The default offset centres the size within trackThickness. isReversed moves it to
        // maxOffset, while skipAnimation instead insets by borderWidth from the start or from
        // maxOffset.
        float offset = scope.toPx((TrackDimensions.trackThickness - scope.toDp(sizePx)) / 2.0f);
        float maxOffset = scope.toPx((TrackDimensions.trackLength - TrackDimensions.activeSize) - TrackDimensions.edgePadding);
        if (this.skipAnimation) {
            if (this.isReversed) {
                offset = maxOffset - scope.toPx(edgeOffset);
            } else {
                offset = scope.toPx(edgeOffset);
            }
        } else if (this.isReversed) {
            offset = maxOffset;
        }
        ThumbAnimatable flowCollector32 = this.yAnimatable;
        Float targetSize = flowCollector32 != null ? (Float) flowCollector32.targetState.getValue() : null;
        if (targetSize == null || targetSize.floatValue() != sizePx) {
            CoroutineHelpers.createStateFlowDefault(getScope(), null, null, new AnimateToBlock(this, sizePx, null, (byte) 0), 3);
        }
        ThumbAnimatable flowCollector33 = this.xAnimatable;
        Float targetOffset = flowCollector33 != null ? (Float) flowCollector33.targetState.getValue() : null;
        if (targetOffset == null || targetOffset.floatValue() != offset) {
            CoroutineHelpers.createStateFlowDefault(getScope(), null, null, new AnimateToBlock(this, offset, null, (byte) 1), 3);
        }
        // Both values being NaN means no earlier measure has recorded them, so they are seeded
        // with the first targets.
        if (Float.isNaN(this.lastSize) && Float.isNaN(this.lastOffset)) {
            this.lastSize = sizePx;
            this.lastOffset = offset;
        }
        return scope.layout(fontSize, fontSize, EmptyMapHolder.instance, new ActionLambda2(placeable, this, offset));
    }
}
