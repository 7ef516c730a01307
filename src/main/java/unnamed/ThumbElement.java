/*
 * Element describing a thumb through an ImageSource target, a checked flag and an
 * ImageSizeProvider. createNode builds an AnimatedAlignmentNode from these values, with NaN as the
 * last offset and size. updateNode copies the values onto an existing node and invalidates
 * measurement when checked flips. It also creates each animatable once the matching last value is
 * known. equals and hashCode both use the same three fields, so equal elements hash alike.
 */
package unnamed;

final class ThumbElement extends NodeElement {
    public final ImageSizeProvider animationSpec;
    public final boolean checked;
    public final ImageSource interactionSource;

    public ThumbElement(ImageSource imageSource, boolean checked, ImageSizeProvider imageSizeProvider) {
        this.interactionSource = imageSource;
        this.checked = checked;
        this.animationSpec = imageSizeProvider;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ThumbElement) {
            ThumbElement thumbElement = (ThumbElement) o;
            // interactionSource is compared through Checks.areEqual, while animationSpec uses its
            // own equals.
            if (Checks.areEqual(this.interactionSource, thumbElement.interactionSource) && this.checked == thumbElement.checked && this.animationSpec.equals(thumbElement.animationSpec)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The source hash is multiplied by 31 and combined with checked, and the spec hash is
        // added on top.
        return this.animationSpec.hashCode() + HashUtil.combineBoolean(this.interactionSource.hashCode() * 31, 31, this.checked);
    }

    @Override
    public final NodeLink createNode() {
        AnimatedAlignmentNode node = new AnimatedAlignmentNode();
        node.target = this.interactionSource;
        node.isReversed = this.checked;
        node.sizeProvider = this.animationSpec;
        // NaN marks a value that has not been recorded yet. updateNode creates no animatable while
        // its value is still NaN.
        node.lastOffset = Float.NaN;
        node.lastSize = Float.NaN;
        return node;
    }

    @Override
    public final void updateNode(NodeLink elementNode) {
        AnimatedAlignmentNode node = (AnimatedAlignmentNode) elementNode;
        
        node.target = this.interactionSource;
        boolean wasChecked = node.isReversed;
        boolean isChecked = this.checked;
        // The old flag is read before the new one is stored, so measurement is invalidated only
        // when checked actually changes.
        if (wasChecked != isChecked) TagChipField.invalidateMeasurement(node);
        node.isReversed = isChecked;
        node.sizeProvider = this.animationSpec;
        // Each animatable is created at most once, seeded from the last recorded size or offset.
        if (node.yAnimatable == null && !Float.isNaN(node.lastSize)) {
            node.yAnimatable = CharClassifier.createAnimatable(node.lastSize);
        }
        if (node.xAnimatable == null && !Float.isNaN(node.lastOffset)) {
            node.xAnimatable = CharClassifier.createAnimatable(node.lastOffset);
        }
    }

    @Override
    public final String toString() {
        return "ThumbElement(interactionSource=" + this.interactionSource + ", checked=" + this.checked + ", animationSpec=" + this.animationSpec + ")";
    }
}
