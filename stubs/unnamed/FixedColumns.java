package unnamed;

/** Stand-in: Compose foundation's GridCells.Fixed under the app's renamed name: a grid of count columns. */
public final class FixedColumns implements CellSpec {
    public final int count;

    public FixedColumns(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "Fixed(" + count + ")";
    }
}
