package unnamed;

/** A grid's columns (GridCells.Fixed): how many. */
public final class GridCells {
    public final int count;

    public GridCells(int count) {
        this.count = count;
    }
}
