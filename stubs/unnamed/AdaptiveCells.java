package unnamed;

/** Part of the Compose UI stand-in: GridCells.Adaptive, as many columns as fit at least minSize dp each. */
public final class AdaptiveCells implements CellSpec {
    public final float minSize;

    public AdaptiveCells(float minSize) {
        this.minSize = minSize;
    }

    @Override
    public String toString() {
        return "Adaptive(" + minSize + ")";
    }
}
