/*
 * Immutable key that bundles a container type, a child count and two optional alignments, with
 * value-based equals, hashCode and toString, so two selectors built from the same values match.
 * The five-argument constructor clears alignments by bit flags and then delegates to the
 * four-argument one, which only stores the values.
 */
package unnamed;

public final class ContainerSelector {
    public final ContainerType type;

    public final int numChildren;

    public final WidgetHorizontalAlignment horizontalAlignment;

    public final WidgetVerticalAlignment verticalAlignment;

    public ContainerSelector(ContainerType type, int numChildren, WidgetHorizontalAlignment horizontalAlignment, WidgetVerticalAlignment verticalAlignment) {
        super();
        this.type = type;
        this.numChildren = numChildren;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalAlignment = verticalAlignment;
    }

    /**
     * Bit 4 of mask stores null in place of the horizontal alignment and bit 8 does the same for
     * the vertical one; for example, mask 12 clears both, and mask 0 keeps whatever was passed.
     */
    public ContainerSelector(ContainerType type, int numChildren, WidgetHorizontalAlignment horizontalAlignment, WidgetVerticalAlignment verticalAlignment, int mask) {
        this(type, numChildren, (mask & 4) != 0 ? null : horizontalAlignment, (mask & 8) != 0 ? null : verticalAlignment);
    }

    /**
     * Compares type by reference, then the child count, then both alignments through
     * ObjectUtils.equal, and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof ContainerSelector)) {
                return false;
            }
            ContainerSelector selector = (ContainerSelector) other;
            if (this.type != selector.type) {
                return false;
            }
            if (this.numChildren != selector.numChildren) {
                return false;
            }
            if (!ObjectUtils.equal(this.horizontalAlignment, selector.horizontalAlignment)) {
                return false;
            }
            if (!ObjectUtils.equal(this.verticalAlignment, selector.verticalAlignment)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Combines the fields in the same order that equals checks them, multiplying by 31 between
     * steps; a null alignment adds 0 and a present one adds the hash of its value field.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        hashCode = HashCodes.mix(this.numChildren, hashCode, 31);
        int i5 = hashCode + (this.horizontalAlignment == null ? 0 : Integer.hashCode(this.horizontalAlignment.value));
        hashCode = i5 * 31;
        return hashCode + (this.verticalAlignment != null ? Integer.hashCode(this.verticalAlignment.value) : 0);
    }

    @Override
    public final String toString() {
        return "ContainerSelector(type=" + this.type + ", numChildren=" + this.numChildren + ", horizontalAlignment=" + this.horizontalAlignment + ", verticalAlignment=" + this.verticalAlignment + ")";
    }
}
