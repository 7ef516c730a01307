package unnamed;

/** A grid of cells in the given columns: the content composes its cells inside a "grid" node. */
public final class GridComposables {
    private GridComposables() {
    }

    public static void grid(ColumnSpec spacing, GridCells cells, TypographySet typography, ComposableContent2 content, Composer composer, int changed) {
        UiKit.layout(composer, Modifier.b.with("grid", cells.count), content);
    }
}
