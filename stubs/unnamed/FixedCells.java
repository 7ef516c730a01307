package unnamed;

/** Part of the Compose UI stand-in: GridCells.Fixed, a given number of columns. */
public final class FixedCells implements CellSpec {
    public final int count;

    public FixedCells(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "Fixed(" + count + ")";
    }
}
