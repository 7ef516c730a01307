/*
 * Holds a child's measured size and its constraints as packed longs, with width in the high and
 * height in the low 32 bits, and derives clamped dimensions from them. Either setter stores a
 * changed value and then calls updateDimensions, so positionX, positionY and centerOffset always
 * follow the latest pair; subclasses supply placement and alignment lines.
 */
package unnamed;

public abstract class AlignedPlaceable {

    public int positionX;
    public int positionY;
    public long size = 0L;
    public long constraints = PlacementDefaults.defaultConstraints;
    public long centerOffset = 0L;

    public Object getParentData() {
        return null;
    }

    public int getMeasuredHeight() {
        return (int) (this.size & 4294967295L);
    }

    public int getMeasuredWidth() {
        return (int) (this.size >> 32);
    }

    /**
     * Clamps each measured dimension into its constraint range and stores the results in positionX
     * and positionY. Example: size 100x40 with width 0..80 and height 50..200 gives 80x50 and
     * centerOffset x=(80-100)/2=-10, y=(50-40)/2=5; the division truncates toward zero.
     */
    public final void updateDimensions() {
        int minWidth = PackedConstraints.minWidth(this.constraints);
        int maxWidth = PackedConstraints.maxWidth(this.constraints);
        int width = MathUtils.clampInt((int) (this.size >> 32), minWidth, maxWidth);
        long size = this.size;
        int height = MathUtils.clampInt((int) (size & 4294967295L), PackedConstraints.minHeight(this.constraints), PackedConstraints.maxHeight(this.constraints));
        this.positionX = width;
        this.positionY = height;
        // Half the difference between clamped and measured size, packed as x in the high and y in the low 32 bits.
        this.centerOffset = ((long) ((width - ((int) (size >> 32))) / 2) << 32) | (((height - ((int) (size & 4294967295L))) / 2) & 4294967295L);
    }

    public void placeWithLayer(long position, float zIndex, LayerHandle layer) {
        placeAt(position, zIndex, null);
    }

    public final void setMeasuredSize(long size) {
        if (PackedSize.areEqual(this.size, size)) {
            return;
        }
        this.size = size;
        updateDimensions();
    }

    public final void setMeasurementConstraints(long constraints) {
        if (!PackedConstraints.areEqual(this.constraints, constraints)) {
            this.constraints = constraints;
            updateDimensions();
        }
    }

    public abstract int alignmentLinePosition(AlignmentMark line);

    public abstract void placeAt(long position, float zIndex, Callback1 layerBlock);
}
