package unnamed;

/** The file browser's grid: how many columns fit the screen's width. */
public final class GridColumns {
    /** The narrowest a grid cell may be (dp). */
    static final int MIN_CELL_WIDTH = 110;

    private GridColumns() {
    }

    /** Columns for the screen's width in dp, at least two. */
    public static int columnCount(Composer composer) {
        float width = Float.intBitsToFloat((int) (i69.T(composer) >> 32));
        return Math.max(2, (int) (width / MIN_CELL_WIDTH));
    }
}
